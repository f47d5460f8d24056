/*
 * Looks up the administrative area under a map click: when active and clickMode is 1, each click
 * sends its coordinates to the server and AdministrativeCallback drops a marker with the answer.
 * It also answers draw-bar buttons by name, driving the map's sketch, and keeps the ids of placed
 * markers so old ones can be removed.
 */
package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.HashMap;
import java.util.Set;

public class AdministrativeTool implements ToolViewListener, MapEventListener {
	public ToolManager toolManager;
	public boolean active = false;
	public MapActivity mapActivity;
	public GMapView mapView;
	/**
	 * Only the value 1 enables the lookup on click; the default -1 leaves clicks ignored.
	 */
	public int clickMode = -1;//1为行政区
	/**
	 * Marker id to position for markers added by the callback; clearMarkers removes each id from
	 * the map.
	 */
	public HashMap<String, LatLng> markerPoints;

	public AdministrativeTool(MapActivity mapActivity) {
		this.mapActivity = mapActivity;
		this.mapView = mapActivity.mapViewListener.mapView;
		this.toolManager = mapActivity.mapViewListener.toolManager;
		this.markerPoints = new HashMap<>();
		this.mapActivity.mapViewListener.eventDispatcher.addListener(this);
	}

	public void clearMarkers() {
		Set<String> keySet = markerPoints.keySet();
		for (String markerId : keySet) {
			mapView.getMarkerManager().removeMarker(markerId);
		}
	}

	@Override
	public void onToolActivated(IToolView toolView) {
		String mark_activate = toolView.getmToolName();
		if (mapActivity.getString(R.string.tool_draw_add_point).equals(mark_activate)) {
			mapView.sketchAddScreenCenterPoint();
		} else if (mapActivity.getString(R.string.tool_draw_cancel).equals(mark_activate)) {
			// Cancel deactivates the tool named by the measure string, not a tool of its own.
			ToolView triggerTool = (ToolView) toolManager.getToolViewByName(mapActivity.getString(R.string.measure));
			toolManager.deactivateTool(triggerTool);
		} else if (mapActivity.getString(R.string.tool_draw_redo).equals(mark_activate)) {
			mapView.sketchReDo();
		} else if (mapActivity.getString(R.string.tool_draw_undo).equals(mark_activate)) {
			mapView.sketchUnDo();
		} else if (mapActivity.getString(R.string.tool_draw_complete).equals(mark_activate)) {
		}

	}

	@Override
	public void onToolDeactivated(IToolView toolView) {

	}


	@Override
	public boolean onMapClick(LatLng point) {
		if (active && clickMode == 1) {
			if (point != null) {
				// Longitude is sent before latitude, both as strings; a null point sends nothing.
				mapActivity.getPresenter().requestHandler.buildRequest(IMapApiProxy.class)
						.getAdministrativeByCoor(point.getLongitude() + "", point.getLatitude() + "")
						.callBack(new AdministrativeCallback(this, mapActivity.getPresenter(), point))
						.request();
			}
			return false;
		}
		return false;
	}


}
