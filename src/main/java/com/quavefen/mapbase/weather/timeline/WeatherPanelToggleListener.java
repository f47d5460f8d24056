/*
 * Toggles the weather panel open or closed on click. If the panel is placed by a top margin, it is
 * first re-anchored to the parent's bottom. The content height is then animated between its
 * current value and either 0 or 175 dp over 200 ms. Finally the background is swapped and the type
 * icon is updated to match the checked weather type.
 */
package com.quavefen.mapbase.weather.timeline;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.MapWeatherTypeBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WeatherPanelToggleListener implements View.OnClickListener {

    public final TextFormatter owner;

    public WeatherPanelToggleListener(TextFormatter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        View rootView = owner.panelBinding.root;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        //防止整个控件超出屏幕
        int topMargin = layoutParams.topMargin;
        int leftMargin = layoutParams.leftMargin;
        // A panel placed by top margin becomes bottom-aligned with the same on-screen position, so
        // growing content extends upward instead of off the screen. For example, a screen height
        // of 2000, top margin of 1500 and panel height of 300 give a bottom margin of 200.
        if (topMargin != 0) {
            // New params drop every rule and margin of the old ones; only leftMargin is carried
            // over.
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = ScreenUtils.getAppScreenHeight() -
                    topMargin - SizeUtils.getMeasuredHeight(owner.panelBinding.root);
            layoutParams.leftMargin = leftMargin;
            rootView.setLayoutParams(layoutParams);
        }

        ViewGroup.LayoutParams contentParams = owner.panelBinding.content.getLayoutParams();
        // Each animator starts from the content's current height rather than from a fixed 0 or 175
        // dp.
        if (owner.isPanelOpen()) {
            //hide
            ValueAnimator animator = ValueAnimator.ofInt(contentParams.height, 0);
            animator.addUpdateListener(new PanelHeightAnimListener(owner));
            animator.setDuration(200);
            animator.start();

            rootView.setBackgroundResource(R.drawable.shape_rectangle_corner);
        } else {
            //show
            ValueAnimator animator = ValueAnimator.ofInt(contentParams.height,
                    AutoSizeUtils.dp2px(owner.context, 175));
            animator.addUpdateListener(new PanelHeightAnimListener(owner));
            animator.setDuration(200);
            animator.start();
            rootView.setBackgroundResource(R.drawable.shape_rectangle_corner_trans90);
        }
        owner.panelBinding.content.setLayoutParams(contentParams);
        MapWeatherTypeBinding binding = owner.weatherTypeBinding;
        if (binding != null) {
            ImageView imageView;
            int imgRes = 0;
            int checkId = binding.weatherTypeGroup.getCheckedRadioButtonId();
            if (checkId == R.id.rb_tmp) {
                imageView = owner.panelBinding.icon;
                imgRes = owner.isPanelOpen() ? R.mipmap.ic_weather_temp : R.mipmap.ic_weather_temp_selected;
            } else if (checkId == R.id.rb_humidity) {
                imageView = owner.panelBinding.icon;
                imgRes = owner.isPanelOpen() ? R.mipmap.ic_weather_humidity : R.mipmap.ic_weather_humidity_selected;
            } else if (checkId == R.id.rb_wind) {
                imageView = owner.panelBinding.icon;
                imgRes = owner.isPanelOpen() ? R.mipmap.ic_weather_wind : R.mipmap.ic_weather_wind_selected;
            } else if (checkId == R.id.rb_rain) {
                imageView = owner.panelBinding.icon;
                imgRes = owner.isPanelOpen() ? R.mipmap.ic_weather_rain : R.mipmap.ic_weather_rain_selected;
            } else {
                // An unchecked or unrecognised weather type returns without changing the icon.
                return;
            }
            imageView.setImageResource(imgRes);
        }
    }
}
