/*
 * Shows a cached map image around a clicked point: once the tool is active and a layer cache is
 * set, each click places or moves one marker and requests an image covering a 500 m circle, sized
 * in pixels for the current zoom. Deactivation undoes all of it, removing the image and marker and
 * clearing the cache and point.
 */
package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.LayerCacheBean;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.marker.bean.MarkerSetting;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.turf.TurfMeasurement;
import com.mapbox.turf.TurfTransformation;

public class LayerCacheTool implements ToolViewListener, MapEventListener {
	public final ToolManager toolManager;
	public final ToolView toolView;
	/**
	 * Single marker reused across clicks; null until the first click.
	 */
	public Marker marker;
	public LatLng lastPoint;
	public boolean active = false;
	public MapActivity mapActivity;
	public final GMapView mapView;
	/**
	 * Supplies the image URL template; until it is set, clicks do nothing.
	 */
	public LayerCacheBean layerCache;


	@Override
	public void onToolActivated(IToolView toolView) {
		active = true;
	}

	@Override
	public void onToolDeactivated(IToolView toolView) {
		active = false;
		layerCache = null;
		mapActivity.clearTopMessage();
		mapView.getStyleLayerManager().hideSimpleImage("layer_cache");
		if (marker != null) {
			mapView.getMarkerManager().removeMarker("layerCacheMarker");
			marker = null;
		}
		lastPoint = null;

	}

	public LayerCacheTool(MapActivity mapActivity) {
		this.mapActivity = mapActivity;
		this.toolManager = mapActivity.mapViewListener.toolManager;
		this.toolView = (ToolView) this.toolManager.getToolViewByName(mapActivity.getString(R.string.map_cache));
		this.mapActivity.mapViewListener.eventDispatcher.addListener(this);
		this.mapView = this.mapActivity.mapViewListener.mapView;
	}

	public final void showCacheImage(LatLng latLng) {
		Polygon circle = TurfTransformation.circle(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()), 500.0, "metres");
		// The circle's bounding box gives the image's west, south, east and north edges.
		double[] axis = TurfMeasurement.bbox(circle);
		//计算分辨率
		Projection projection = mapView.getMapBoxMap().getProjection();
		double metersPerPixelAtLatitude = projection.getMetersPerPixelAtLatitude(latLng.getLatitude());
		// Pixel size matches 500 m at the current ground resolution, e.g. at 2 m per pixel the
		// radius is 250 px and the image 500 px square.
		double pixelRadius = 500.0 / metersPerPixelAtLatitude;
		double imageWidthAndHeight = 2 * pixelRadius * 1;
		String cachePointUrl = layerCache.getUrl();
		// The template receives longitude, latitude and zoom as strings, then width, height and 2.
		String format = String.format(cachePointUrl, latLng.getLongitude() + "", latLng.getLatitude() + "", mapActivity.mapViewListener.lastZoom + "",
				imageWidthAndHeight, imageWidthAndHeight, 2);
		BoundingBox boundingBox = BoundingBox.fromLngLats(axis[0], axis[1], axis[2], axis[3]);
		// The same layer id is hidden on deactivation.
		mapView.getStyleLayerManager().showSimpleImage("layer_cache", boundingBox, format);
	}

	@Override
	public boolean onMapClick(LatLng point) {
		if (active && layerCache != null) {
			//选择完成显示marker,框出缓存范围(500)
			lastPoint = point;
			if (marker == null) {
				MarkerSetting markerSetting = new MarkerSetting("layerCacheMarker", point, R.mipmap.ic_cache_mark,
						"", "", false);
				marker = mapView.getMarkerManager().addMarker(markerSetting);
			} else {
				marker.setPosition(point);
			}
			//拿到图片来进行展示
			showCacheImage(point);
		}
		return false;
	}

}
