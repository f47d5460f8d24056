/*
 * Runs map data collection: activating loads the table list from the server and shows a dialog to
 * pick a table, whose confirm button starts a sketch fitting the table's geometry type. The drawn
 * shape comes back by one of three routes: the draw bar's complete button for lines and polygons,
 * a map click for points while pointPending is set, or the slide callback for freehand. Each route
 * converts the shape to WKT and opens AcquisitionActivity with the chosen table id and current map
 * view. geoType, pointPending and the dialog binding are shared with the popup click listener.
 */
package com.quavefen.mapbase.tools;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.acquisition.AcquisitionActivity;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.beans.AcquisitionRecordBean;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.databinding.MapAcquisitionDialogBinding;
import com.quavefen.mapbase.databinding.SimpleListLayoutBinding;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.adapter.AcquisitionRecordAdapter;
import com.quavefen.mapbase.event.MapEventListener;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.sketch.SketchSlideAnnotations;
import com.quavefen.mapframe.core.util.Transformation;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description: 地图采集工具
 */
public class AcquisitionTool implements ToolViewListener, MapEventListener, SketchSlideAnnotations.IOnAfterSlideListener {
	public final ToolManager toolManager;
	public final GMapView mapView;
	public final ToolView toolView;
	public boolean active = false;
	public MapActivity mapActivity;
	public MapAcquisitionDialogBinding dialogBinding;
	public AcquisitionRecordAdapter popupAdapter;
	public SimpleListLayoutBinding listBinding;
	/**
	 * Set by the confirm button; only while true does a map click in point mode open the
	 * acquisition page.
	 */
	public boolean pointPending = false;
	/**
	 * -1 means no table chosen; otherwise the selected record's geometry type (1 point, 2 line, 3
	 * polygon, 6 slide).
	 */
	public int geoType = -1;//得到表类型

	@Override
	public void onToolActivated(IToolView toolView) {
		// Nothing happens unless setActive(true) has run.
		if (!active) return;
		String text = toolView.getmToolName();
		if (mapActivity.getString(R.string.tool_draw_add_point).equals(text)) {
			mapView.sketchAddScreenCenterPoint();
		} else if (mapActivity.getString(R.string.tool_draw_cancel).equals(text)) {
			toolManager.deactivateTool(this.toolView);
			mapView.stopSketch();
			mapActivity.toolDrawBinding.root.setVisibility(View.GONE);
		} else if (mapActivity.getString(R.string.tool_draw_redo).equals(text)) {
			mapView.sketchReDo();
		} else if (mapActivity.getString(R.string.tool_draw_undo).equals(text)) {
			mapView.sketchUnDo();
		} else if (mapActivity.getString(R.string.tool_draw_complete).equals(text)) {
			//处理绘制完成的图形
			Geometry sketchGeometry = mapView.getSketchGeometry();
			// Finishing is allowed only with enough vertices; otherwise the sketch stays open so
			// the user can keep drawing.
			boolean canEnd = false;
			if (sketchGeometry instanceof Polygon) {
				Polygon polygon = (Polygon) sketchGeometry;
				List<List<Point>> coordinates = polygon.coordinates();
				// A polygon needs more than three positions in its outer ring, a line at least
				// two.
				if (!coordinates.isEmpty() && coordinates.get(0).size() > 3) {
					canEnd = true;
				}
			} else if (sketchGeometry instanceof LineString) {
				LineString polygon = (LineString) sketchGeometry;
				List<Point> coordinates = polygon.coordinates();
				if (coordinates.size() >= 2) {
					canEnd = true;
				}
			}
			if (canEnd) {
				toolManager.deactivateTool(this.toolView);
				String wkt = Transformation.boxGeometry2Wkt(sketchGeometry);
				mapView.stopSketch();
				mapActivity.toolDrawBinding.root.setVisibility(View.GONE);
				openAcquisitionPage(wkt);
			}
		}
	}

	@Override
	public void onToolDeactivated(IToolView toolView) {
		// The dialog exists only after a successful record load, so before that there is nothing
		// to hide.
		if (null != dialogBinding) {
			//当前图层隐藏采集出的点
			AcquisitionRecordBean record = (AcquisitionRecordBean) dialogBinding.dataNameText.getTag();
			if (record != null) {
				mapView.getStyleLayerManager().hideSimpleVector(record.getTablename());
			}
			dialogBinding.root.setVisibility(View.GONE);
		}
		// Resetting geoType also stops onMapClick from reacting until a new table is chosen.
		geoType = -1;
	}

	public void setActive(boolean active) {
		this.active = active;
		// Turning off clears pointPending so later map clicks no longer open the page; turning on
		// fetches the records.
		if (!active) {
			pointPending = false;
			return;
		}
		mapActivity.getPresenter().requestHandler.buildRequest(IMapApiProxy.class)
				.getAcquisitionRecords(-1 + "")
				.callBack(new RequestCallback(mapActivity.getPresenter()) {
					@Override
					public void onSuccess(Object data) {
						List<AcquisitionRecordBean> records = (List<AcquisitionRecordBean>) ((DataResponse) data).getData();
						// An empty or missing list ends collection at once: geoType resets and the
						// tool switches itself off.
						if (records == null || records.size() <= 0) {
							ToastUtils.showShort("所选项未查到相关表数据!");
							//提示框
							geoType = -1;
							toolManager.deactivateTool(toolView);
							AcquisitionTool.this.setActive(false);
							return;
						}
						// The dialog, popup list and their listeners are built once and reused on
						// later activations; only the records are refreshed.
						if (dialogBinding == null) {
							dialogBinding = MapAcquisitionDialogBinding.bind(mapActivity.getLayoutInflater()
									.inflate(R.layout.map_acquisition_dialog, null, false));
							dialogBinding.root.setVisibility(View.GONE);
							dialogBinding.root.setClickable(true);
							dialogBinding.root.setTag("move");
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							params.addRule(RelativeLayout.CENTER_IN_PARENT);
							toolManager.addView(dialogBinding.root, params);
							listBinding = SimpleListLayoutBinding.bind(mapActivity.getLayoutInflater().inflate(R.layout.simple_list_layout, null, false));
							PopupWindow popupWindow = new PopupWindow(listBinding.rootView, AutoSizeUtils.dp2px(mapActivity, 87),
									ViewGroup.LayoutParams.WRAP_CONTENT);
							popupWindow.setOutsideTouchable(true);
							// Background drawable, outside touch and focus together let a tap
							// outside the list dismiss the popup.
							popupWindow.setBackgroundDrawable(new BitmapDrawable());
							popupWindow.setFocusable(true);
							popupAdapter = new AcquisitionRecordAdapter();
							popupAdapter.recordListener = new AcquisitionPopupBinder(AcquisitionTool.this, popupWindow);
							listBinding.lvSimpleList.setAdapter(popupAdapter);
							AcquisitionPopupClickListener listener = new AcquisitionPopupClickListener(AcquisitionTool.this, popupWindow);
							dialogBinding.dataNameText.setOnClickListener(listener);
							dialogBinding.cancelButton.setOnClickListener(listener);
							dialogBinding.confirmButton.setOnClickListener(listener);
						}
						// Records are sorted by their own natural ordering and the first becomes
						// the default table, setting the text, tag and geoType together.
						Collections.sort(records);
						dialogBinding.dataNameText.setText(records.get(0).getTablealiasname());
						dialogBinding.dataNameText.setTag(records.get(0));
						geoType = records.get(0).getGeotype();
						popupAdapter.records.clear();
						popupAdapter.records.addAll(records);
						// Runs after the list is filled because it measures the adapter's first
						// item; the empty check above guarantees one exists.
						changePopWindowHeight();
						dialogBinding.root.setVisibility(View.VISIBLE);
						popupAdapter.notifyDataSetChanged();
					}

					@Override
					public void onError(int errCode, String errMsg, Object[] args, Throwable exception, Object apiResp) {
						// A failed request switches the tool off as an empty result does, but
						// without a message.
						toolManager.deactivateTool(toolView);
						AcquisitionTool.this.setActive(false);
					}
				}).request();
	}

	/**
	 * Sizes the list from one measured item: height is item height times the record count, capped
	 * at five rows. For example, with 40 px items, 3 records give 120 px and 8 records give 200
	 * px.
	 */
	private void changePopWindowHeight() {
		ListView listView = listBinding.lvSimpleList;
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		View listItem = adapter.getView(0, null, listView);
		listItem.measure(0, 0); // 计算子项View 的宽高
		int itemHeight = listItem.getMeasuredHeight(); // 单个子项的高度
		int count = adapter.getCount();
		int maxRows = 5;
		if (count <= maxRows) {
			totalHeight = itemHeight * count;
		} else {
			totalHeight = itemHeight * maxRows;
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
		listView.setLayoutParams(params);
	}

	/**
	 * Registering with the event dispatcher routes map clicks to onMapClick; the tool view is the
	 * one named by the collect string.
	 */
	public AcquisitionTool(MapActivity mapActivity) {
		this.mapActivity = mapActivity;
		this.toolManager = mapActivity.mapViewListener.toolManager;
		this.mapView = mapActivity.mapViewListener.mapView;
		this.toolView = (ToolView) this.toolManager.getToolViewByName(mapActivity.getString(R.string.collect));
		mapActivity.mapViewListener.eventDispatcher.addListener(this);
	}

	/**
	 * Static setter used by the popup click listener; returns the value it was given.
	 */
	public static boolean setPointPending(AcquisitionTool tool, boolean pointPending) {
		tool.pointPending = pointPending;
		return pointPending;
	}

	/**
	 * Passes the map center, zoom, WKT and the selected table's id to AcquisitionActivity. Needs
	 * the dialog to exist, and returns without opening anything when no record is selected.
	 */
	public final void openAcquisitionPage(String wkt) {
		LatLng currentLocation = mapActivity.mapViewListener.lastCenter;
		double currentZoom = mapActivity.mapViewListener.lastZoom;
		AcquisitionRecordBean record = (AcquisitionRecordBean) dialogBinding.dataNameText.getTag();
		if (record == null) return;
		Intent intent = new Intent(mapActivity, AcquisitionActivity.class);
		intent.putExtra("currentLocation", currentLocation);
		intent.putExtra("wkt", wkt);
		intent.putExtra("currentZoom", currentZoom);
		intent.putExtra("tableId", record.getId());
		mapActivity.startActivity(intent);
	}

	@Override
	public boolean onMapClick(LatLng point) {
		// Only point tables (geoType 1) after confirm are captured; the click becomes a Point and
		// then WKT. Every path returns false.
		if (geoType == 1 && pointPending) {
			mapActivity.clearTopMessage();
			toolManager.deactivateTool(toolView);
			Point geometry = Point.fromLngLat(point.getLongitude(), point.getLatitude());
			String wkt = Transformation.boxGeometry2Wkt(geometry);
			openAcquisitionPage(wkt);
			return false;
		}
		return false;
	}

	@Override
	public void onAfterSlideListener(Geometry geometry) {
		// The WKT is taken from the map's current sketch geometry rather than the argument.
		String wkt = Transformation.boxGeometry2Wkt(mapView.getSketchGeometry());
		openAcquisitionPage(wkt);
	}

}
