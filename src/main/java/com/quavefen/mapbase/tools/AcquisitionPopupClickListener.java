/*
 * Handles taps in the acquisition dialog: the table name opens the record list popup, cancel
 * switches the tool off, and confirm starts collecting. On confirm the tool's geoType picks the
 * sketch mode and the selected record's table is shown as a vector tile layer. The dialog is then
 * hidden and point capture is armed through pointPending, which the tool's map-click handler
 * checks.
 */
package com.quavefen.mapbase.tools;

import android.view.View;
import android.widget.PopupWindow;

import com.quavefen.mapbase.beans.AcquisitionRecordBean;
import com.quavefen.mapbase.databinding.MapAcquisitionDialogBinding;
import com.quavefen.mapframe.core.enumeration.GeometryType;

/**
 * 采集对话框按钮的点击处理
 */
public class AcquisitionPopupClickListener implements View.OnClickListener {
	public final AcquisitionTool tool;
	public final PopupWindow window;

	public AcquisitionPopupClickListener(AcquisitionTool tool, PopupWindow popupWindow) {
		this.tool = tool;
		this.window = popupWindow;
	}

	@Override
	public void onClick(View view) {
		// One listener serves all three buttons, so the clicked view is compared against the
		// dialog binding's views.
		MapAcquisitionDialogBinding db = tool.dialogBinding;
		if (view == db.dataNameText) {
			window.showAsDropDown(db.dataNameText);
		} else if (view == db.cancelButton) {
			//取消采集
			tool.setActive(false);
			tool.toolManager.deactivateTool(tool.toolView);
		} else if (view == db.confirmButton) {
			//选定图斑确定,获取数据表名,显示地图
			switch (tool.geoType) {
				case 1://点
					tool.mapActivity.toolDrawBinding.root.setVisibility(View.GONE);
					tool.mapActivity.showTopMessage("单击屏幕加点");
					tool.mapView.stopSketch();
					break;
				case 2://线
					tool.mapActivity.toolDrawBinding.root.setVisibility(View.VISIBLE);
					tool.mapActivity.showTopMessage("单击屏幕添加点,至少两个点");
					tool.mapView.stopSketch();
					tool.mapView.startSketch(GeometryType.line);
					break;
				case 3://面
					tool.mapActivity.toolDrawBinding.root.setVisibility(View.VISIBLE);
					tool.mapActivity.showTopMessage("单击屏幕添加点,至少3个点");
					tool.mapView.stopSketch();
					tool.mapView.startSketch(GeometryType.polygon);
					break;
				case 6://滑动生成轨迹
					tool.mapActivity.toolDrawBinding.root.setVisibility(View.GONE);
					tool.mapActivity.showTopMessage("开始涂鸦");
					//slide
					tool.mapView.stopSketch();
					tool.mapView.startSketch(GeometryType.slideLine);
					// The tool receives the finished slide and opens the acquisition page from it.
					tool.mapView.setIOnAfterSlideListener(tool);
					break;
			}
			// The tag is the record stored on the view by the tool's setActive success callback.
			AcquisitionRecordBean bean = (AcquisitionRecordBean) tool.dialogBinding.dataNameText.getTag();
			String layername = bean.getTablename();
			String url = String.format("http://203.0.113.10:8849/tile-service/api/v1/dynamictile/get_tile?layername=%s&x={x}&y={y}&z={z}",
					layername);
			// The layer style needs a plain geometry type, so freehand slide (6) is drawn as a
			// line.
			GeometryType geometryType = null;
			switch (tool.geoType) {
				case 1:
					geometryType = GeometryType.point;
					break;
				case 2:
					geometryType = GeometryType.line;
					break;
				case 3:
					geometryType = GeometryType.polygon;
					break;
                case 6:
                    geometryType = GeometryType.line;
                    break;
			}
			if (geometryType != null) {
				tool.mapView.getStyleLayerManager().showSimpleVector(layername, url, geometryType);
			}
			tool.dialogBinding.root.setVisibility(View.GONE);

			tool.mapActivity.toolDrawBinding.redoTool.setVisibility(View.VISIBLE);
			AcquisitionTool.setPointPending(tool, true);
		}
	}

}
