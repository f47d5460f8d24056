package com.quavefen.common_module;

import android.content.res.Resources;

/**
 * 屏幕常量
 */
public class ScreenConstant {
    /**
     * 状态栏高度（像素）
     */
    public static int barHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
}
