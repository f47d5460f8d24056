/*
 * A map toolbar widget that toggles a weather tool, sliding a radio group of extra options in from
 * the left when checked and back out when unchecked. The checked state lives only in the tag of
 * weatherLayout, which isChecked reads and setChecked writes. Child views are looked up on first
 * attach, so isChecked and setChecked need onAttachedToWindow to have run first, or weatherLayout
 * is still null. Clicks on the layout go to a click handler built from this view. The tool reports
 * itself as exclusive, not a sketch tool, and not placeable in navigation.
 */
package com.quavefen.mapbase.widget.map_widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.weathertool.ToolViewClickListener;
import com.quavefen.mapframe.ui.view.IToolView;

import java.util.List;

/*
   天气相关操作  公共操作
*/
public class MapWeatherToolView extends LinearLayout implements IToolView {
    public boolean initialized = false;
    public IClick clickListener;
    /*天气*/
    public LinearLayout weatherLayout;
    public ImageView weatherIcon;
    public TextView weatherText;
    public RadioGroup expandGroup;


    public MapWeatherToolView(Context context) {
        super(context);
    }

    public MapWeatherToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag makes the lookup run once, so a detach and re-attach keeps the current tag,
        // listener and offset instead of resetting them.
        if (!initialized) {
            initialized = true;
            weatherLayout = findViewById(R.id.ll_weather);
            weatherLayout.setTag("unchecked");
            weatherIcon = findViewById(R.id.iv_weather);
            weatherText = findViewById(R.id.tv_weather);
            expandGroup = findViewById(R.id.rg_weather_expand);
            weatherLayout.setOnClickListener(new ToolViewClickListener(this));
            // Hides the group by shifting it left by its own measured width, e.g. a 120 px wide
            // group gets translationX -120.
            expandGroup.setTranslationX(-SizeUtils.getMeasuredWidth(expandGroup));
        }
    }

    @Override
    public String getmToolName() {
        return getResources().getString(R.string.map_weather);
    }


    @Override
    public boolean isChecked() {
        // Comparing from the literal side gives false rather than failing when the tag is null.
        return "checked".equals(weatherLayout.getTag());
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            weatherLayout.setTag("checked");
            weatherLayout.setBackgroundResource(R.drawable.shape_rectangle_left_corner_checked);
            weatherIcon.setImageResource(R.mipmap.ic_weather_selected);
            weatherText.setTextColor(getResources().getColor(R.color.btTextColor));
        } else {
            // Only the tag changes here; the unchecked look is restored in the animation end
            // callback so it does not switch before the group has slid away.
            weatherLayout.setTag("unchecked");
        }
        if (checked) {
            expandGroup.setVisibility(VISIBLE);
            // Starting from the current offset lets a check during a running slide-out continue
            // from where the group is instead of jumping.
            ObjectAnimator moveOut = ObjectAnimator.ofFloat(expandGroup, "translationX", expandGroup.getTranslationX(), 0);
            moveOut.setDuration(300);
            moveOut.start();
        } else {
            // The slide-out always starts from 0, whatever the group's position is at the moment.
            ObjectAnimator moveIn = ObjectAnimator.ofFloat(expandGroup, "translationX", 0, -SizeUtils.getMeasuredWidth(expandGroup));
            moveIn.setDuration(300);
            moveIn.start();
            moveIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // If the tool was checked again during the 300 ms slide, the checked look and
                    // visible group are kept.
                    if (isChecked()) {
                        return;
                    }
                    weatherLayout.setBackgroundResource(R.drawable.shape_rectangle_corner);
                    weatherIcon.setImageResource(R.mipmap.ic_weather);
                    weatherText.setTextColor(getResources().getColor(R.color.btWhiteBgTextColor));
                    expandGroup.setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    @Override
    public boolean isExclusion() {
        return true;
    }

    @Override
    public boolean isMapSketchTool() {
        return false;
    }

    @Override
    public List<String> getExclusionToolNames() {
        // Returns null, not an empty list, so callers reading the exclusion names must handle
        // null.
        return null;
    }

    @Override
    public void setIClick(IClick iClick) {
        this.clickListener = iClick;
    }

    @Override
    public View getToolViewRoot() {
        return this;
    }

    @Override
    public void setILongClick(ILongClick iLongClick) {
    }

    @Override
    public boolean canPutNavigate() {
        return false;
    }
}
