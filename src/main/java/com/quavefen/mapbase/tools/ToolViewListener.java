package com.quavefen.mapbase.tools;

import com.quavefen.mapframe.ui.view.IToolView;

/**
 * @description: 针对当前工具自定义工具的监听
 */
public interface ToolViewListener {

	/**
	 * 当该工具被激活时会被调用
	 */
	public void onToolActivated(IToolView toolView);

	/**
	 * 当该工具被取消时会被调用
	 */
	public void onToolDeactivated(IToolView toolView);

}
