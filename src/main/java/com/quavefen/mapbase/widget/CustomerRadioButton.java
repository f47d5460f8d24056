/*
 * A radio button styled from XML attributes: a rectangular background with separate corner radii
 * and separate unchecked and checked colors, an optional top icon swapped by checked state, and
 * state-dependent text colors. The two-argument constructor reads the attributes with fallbacks,
 * and onAttachedToWindow builds the drawables once from those fields. The setters only change
 * fields, so values set after the first attach do not reach the drawables. With the checkbox flag
 * set, a click can also uncheck it.
 */
package com.quavefen.mapbase.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavefen.mapbase.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 自定义RadioButton
 */

public class CustomerRadioButton extends AppCompatRadioButton {
    /**
     * Icons are drawable resource ids where 0 means none; each checked value starts equal to its
     * normal one.
     */
    public int textColorNormal, textColorChecked, bgColorNormal, bgColorChecked, iconNormal, iconChecked;
    public boolean checkBox;
    ///圆角大小
    public float cornersSize;
    //左上圆角半径
    public float leftTopCorner;
    //右上圆角半径
    public float rightTopCorner;
    //左下圆角半径
    public float leftBottomCorner;
    //右下圆角半径
    public float rightBottomCorner;

    /**
     * With this constructor every style field stays 0: square corners, color values of 0 and no
     * icon.
     */
    public CustomerRadioButton(Context context) {
        super(context);
    }

    /**
     * Each corner radius falls back to the shared corners value, and each checked color or icon
     * falls back to its normal one, so giving only normal attributes yields a look that does not
     * change when checked.
     */
    public CustomerRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerRadioButton);
        cornersSize = typedArray.getDimension(R.styleable.CustomerRadioButton_corners, 0);
        leftTopCorner = typedArray.getDimension(R.styleable.CustomerRadioButton_leftTopCorner, cornersSize);
        rightTopCorner = typedArray.getDimension(R.styleable.CustomerRadioButton_rightTopCorner, cornersSize);
        leftBottomCorner = typedArray.getDimension(R.styleable.CustomerRadioButton_leftBottomCorner, cornersSize);
        rightBottomCorner = typedArray.getDimension(R.styleable.CustomerRadioButton_rightBottomCorner, cornersSize);
        textColorNormal = typedArray.getColor(R.styleable.CustomerRadioButton_textColorNormal, getResources().getColor(R.color.btWhiteBgTextColor));
        textColorChecked = typedArray.getColor(R.styleable.CustomerRadioButton_textColorChecked, textColorNormal);

        bgColorNormal = typedArray.getColor(R.styleable.CustomerRadioButton_bgColorNormal, getResources().getColor(R.color.white));
        bgColorChecked = typedArray.getColor(R.styleable.CustomerRadioButton_bgColorChecked, bgColorNormal);

        iconNormal = typedArray.getResourceId(R.styleable.CustomerRadioButton_iconNormal, 0);
        iconChecked = typedArray.getResourceId(R.styleable.CustomerRadioButton_iconChecked, iconNormal);
        checkBox = typedArray.getBoolean(R.styleable.CustomerRadioButton_isCheckBox, false);
        typedArray.recycle();
    }

    /**
     * A negative state id matches when the checked state is absent, so this set selects the
     * unchecked look.
     */
    public static final int[] uncheckedStateSet = {-android.R.attr.state_checked};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};


    /**
     * Set once the drawables are built, so later attach calls keep the existing ones.
     */
    public boolean initialized;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 避免重复加载，onAttachedToWindow可能会收到多次。
        if (initialized) {
            return;
        }
        // 清除默认
        this.setButtonDrawable(null);

        // ColorStateList uses the first state set that matches, so index 0 of each color array is
        // the unchecked value and index 1 the checked one.
        int[][] states = new int[2][];
        states[0] = uncheckedStateSet;
        states[1] = checkedStateSet;

        //圆角背景
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left; each corner fills both slots of its pair with the same value,
        // giving circular corners.
        float[] corners = new float[8];
        corners[0] = leftTopCorner;
        corners[1] = leftTopCorner;
        corners[2] = rightTopCorner;
        corners[3] = rightTopCorner;
        corners[4] = rightBottomCorner;
        corners[5] = rightBottomCorner;
        corners[6] = leftBottomCorner;
        corners[7] = leftBottomCorner;
        normalDrawable.setCornerRadii(corners);
        ColorStateList colorBackDrawable=new ColorStateList(states, new int[]{bgColorNormal, bgColorChecked});

        normalDrawable.setColor(colorBackDrawable);
        this.setBackground(normalDrawable);
        StateListDrawable selectorDrawable = new StateListDrawable();


        // The icon is a fixed 21 dp square above the text with a 2 dp gap, so content is centered
        // horizontally only; without an icon the text is centered both ways.
        if (iconNormal != 0) {
            Drawable normal = getResources().getDrawable(iconNormal);
            Drawable checked = getResources().getDrawable(iconChecked);
            selectorDrawable.addState(checkedStateSet, checked);
            selectorDrawable.addState(uncheckedStateSet, normal);
            selectorDrawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 21), AutoSizeUtils.dp2px(getContext(), 21));
            this.setCompoundDrawables(null, selectorDrawable, null, null);
            this.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 2));
            this.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            this.setGravity(Gravity.CENTER);
        }
        //字体颜色
        ColorStateList csl = new ColorStateList(states, new int[]{textColorNormal, textColorChecked});
        this.setTextColor(csl);

        initialized = true;
    }

    /**
     * 有图标且没有文字时，按高度设置内边距，使图标居中
     *
     * @param changed 宽高变化
     * @param left    left
     * @param top     top
     * @param right   right
     * @param bottom  bottom
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = getMeasuredHeight();

        // With an icon and no text, equal padding on every side centers the 21 dp icon: a 100 px
        // tall button with a 60 px icon gets 20 px each side. Buttons no taller than the icon keep
        // their padding.
        if (iconNormal != 0 && TextUtils.isEmpty(getText())) {

            int autoSizeDimensionPx = AutoSizeUtils.dp2px(getContext(), 21);
            if (height > autoSizeDimensionPx) {
                int padding = (height - autoSizeDimensionPx) / 2;
                setPadding(padding, padding, padding, padding);
            }
        }
    }

    @Override
    public void toggle() {
        // The radio path only ever checks the button; the checkbox path flips the state on each
        // click so it can also be unchecked.
        if (!checkBox) {
            super.toggle();
        } else {
            setChecked(!isChecked());
        }
    }

    public int getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(int textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public int getTextColorChecked() {
        return textColorChecked;
    }

    public void setTextColorChecked(int textColorChecked) {
        this.textColorChecked = textColorChecked;
    }

    public int getBgColorNormal() {
        return bgColorNormal;
    }

    /**
     * The checked background follows the normal one only while no checked color is set (value 0).
     */
    public void setBgColorNormal(int bgColorNormal) {
        this.bgColorNormal = bgColorNormal;
        if (bgColorChecked == 0) {
            bgColorChecked = bgColorNormal;
        }
    }

    public int getBgColorChecked() {
        return bgColorChecked;
    }

    public void setBgColorChecked(int bgColorChecked) {
        this.bgColorChecked = bgColorChecked;
    }

    public int getIconNormal() {
        return iconNormal;
    }

    /**
     * The checked icon follows the normal one only while no checked icon is set (id 0).
     */
    public void setIconNormal(int iconNormal) {
        this.iconNormal = iconNormal;
        if (iconChecked == 0) {
            iconChecked = iconNormal;
        }
    }

    public int getIconChecked() {
        return iconChecked;
    }

    public void setIconChecked(int iconChecked) {
        this.iconChecked = iconChecked;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public float getCornersSize() {
        return cornersSize;
    }

    /**
     * Overwrites all four corner radii with the shared value.
     */
    public void setCornersSize(float cornersSize) {
        this.cornersSize = cornersSize;
        setLeftTopCorner(cornersSize);
        setRightTopCorner(cornersSize);
        setLeftBottomCorner(cornersSize);
        setRightBottomCorner(cornersSize);
    }

    public float getLeftTopCorner() {
        return leftTopCorner;
    }

    public void setLeftTopCorner(float leftTopCorner) {
        this.leftTopCorner = leftTopCorner;
    }

    public float getRightTopCorner() {
        return rightTopCorner;
    }

    public void setRightTopCorner(float rightTopCorner) {
        this.rightTopCorner = rightTopCorner;
    }

    public float getLeftBottomCorner() {
        return leftBottomCorner;
    }

    public void setLeftBottomCorner(float leftBottomCorner) {
        this.leftBottomCorner = leftBottomCorner;
    }

    public float getRightBottomCorner() {
        return rightBottomCorner;
    }

    public void setRightBottomCorner(float rightBottomCorner) {
        this.rightBottomCorner = rightBottomCorner;
    }
}
