/*
 * Handles the reverse lookup of an administrative area for a clicked point. On a 200 response it
 * replaces the previous markers with one marker at the point, whose popup shows formatted
 * longitude, latitude and the returned address, and selects it; any other code shows a toast with
 * the code and message.
 */
package com.quavefen.mapbase.tools;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.AdministrativeResultBean;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapframe.core.marker.bean.MarkerSetting;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * 行政区回调
 */
public class AdministrativeCallback extends RequestCallback {
	public final AdministrativeTool tool;
	public final LatLng point;

	public AdministrativeCallback(AdministrativeTool administrativeTool, MapPresenter presenter, LatLng latLng) {
		super(presenter);
		this.tool = administrativeTool;
		this.point = latLng;
	}

	@Override
	public void onSuccess(Object data) {
		AdministrativeResultBean response = (AdministrativeResultBean) data;
		if (response.getCode() == 200) {
			String administrative = response.getAdministrative();
			tool.clearMarkers();
			Marker marker;
			if (point == null) {
				marker = null;
			} else {
				// The id is the hash of latitude and longitude text joined together, e.g. 30.5 and
				// 114.3 give the hash of "30.5114.3", so the same point maps to the same id.
				String markerId = "" + ("" + point.getLatitude() + point.getLongitude()).hashCode();
				MarkerSetting markerSetting = new MarkerSetting(markerId, point, R.mipmap.ic_tag_marker, "当前位置",
						"经度:" + tool.mapActivity.mapViewListener.coordinateFormat.format(point.getLongitude()) + "\n纬度:"
								+ tool.mapActivity.mapViewListener.coordinateFormat.format(point.getLatitude()) + "\n地址:" + administrative, false);
				// Stored so clearMarkers can remove this marker on the next result.
				tool.markerPoints.put(markerId, point);
				marker = tool.mapView.getMarkerManager().addMarker(markerSetting);
			}
			tool.mapView.getMapBoxMap().selectMarker(marker);
		} else {
			ToastUtils.showShort("服务器错误:" + response.getCode() + "::" + response.getMsg());
		}
	}
}
