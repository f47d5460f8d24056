/*
 * Keeps map markers by caller-given id and lets them be removed singly, by named group or all at
 * once. The markers map is the single record of what is on the map, and groups hold only ids that
 * point into it.
 */
package com.quavefen.mapframe.core.marker;

import android.content.Context;

import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.quavefen.mapframe.core.marker.bean.MarkerSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图标记管理：按 id 和分组添加、移除标记
 */
public class MarkerManager {
    public final Context context;
    public final MapboxMap map;
    public final Map<String, Marker> markers = new HashMap<>();
    public final Map<String, List<String>> groups = new HashMap<>();

    public MarkerManager(Context context, MapboxMap map) {
        this.context = context;
        this.map = map;
    }

    /**
     * 同 id 的旧标记先移除
     */
    public Marker addMarker(MarkerSetting setting) {
        // Removing first keeps one marker per id on the map; re-adding an id replaces its marker
        // and drops the old one.
        removeMarker(setting.id);
        MarkerOptions options = new MarkerOptions()
                .position(setting.position)
                .icon(IconFactory.getInstance(context).fromResource(setting.iconResId))
                .title(setting.title)
                .snippet(setting.snippet);
        Marker marker = map.addMarker(options);
        markers.put(setting.id, marker);
        // Selecting the marker opens its info window right away.
        if (setting.selected) {
            map.selectMarker(marker);
        }
        return marker;
    }

    public void addMarkers(String group, List<MarkerSetting> settings) {
        // Adding to an existing group extends its id list, and an id already in the list is not
        // added twice. The same id may also sit in several groups.
        List<String> ids = groups.containsKey(group) ? groups.get(group) : new ArrayList<String>();
        for (MarkerSetting setting : settings) {
            addMarker(setting);
            if (!ids.contains(setting.id)) {
                ids.add(setting.id);
            }
        }
        groups.put(group, ids);
    }

    public void removeMarker(String id) {
        Marker marker = markers.remove(id);
        if (marker != null) {
            map.removeMarker(marker);
        }
    }

    public void removeMarkerGroup(String group) {
        // Ids that were already removed individually or through another group are ignored, since
        // removeMarker does nothing when the id is not in markers.
        List<String> ids = groups.remove(group);
        if (ids != null) {
            for (String id : ids) {
                removeMarker(id);
            }
        }
    }

    public void removeAllMarker() {
        for (Marker marker : markers.values()) {
            map.removeMarker(marker);
        }
        markers.clear();
        groups.clear();
    }
}
