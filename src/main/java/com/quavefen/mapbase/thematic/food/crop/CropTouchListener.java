/*
 * Holds the food-area map controller for the crop card pager's touch handling; the reference is
 * set once in the constructor.
 */
package com.quavefen.mapbase.thematic.food.crop;

import com.quavefen.mapbase.widget.NoScrollViewPager;

/**
 * 粮食作物底部卡片的触摸监听：NoScrollViewPager 先把触摸事件交给当前卡片处理
 */
public class CropTouchListener implements NoScrollViewPager.TouchListener {
    public final FoodAreaMapController owner;

    public CropTouchListener(FoodAreaMapController owner) {
        this.owner = owner;
    }
}
