/*
 * Holds the acquisition tool and the popup window of table records together, as the
 * record-selection listener handed to the popup's adapter.
 */
package com.quavefen.mapbase.tools;

import android.widget.PopupWindow;

import com.quavefen.mapbase.adapter.AcquisitionRecordAdapter;

/**
 * 图层选择功能处理类
 */
public class AcquisitionPopupBinder implements AcquisitionRecordAdapter.OnRecordSelectedListener {
	public final PopupWindow window;
	public final AcquisitionTool tool;

	public AcquisitionPopupBinder(AcquisitionTool tool, PopupWindow popupWindow) {
		this.tool = tool;
		this.window = popupWindow;
	}
}
