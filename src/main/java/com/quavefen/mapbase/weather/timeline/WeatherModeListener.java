/*
 * Switches the weather view between realtime, forecast and warning modes. Realtime and forecast
 * both clear markers, active layers and map symbols, pick the bean list for the checked weather
 * type and show its first item. They differ only in the mode number and whether the date row is
 * visible. Warning mode hides the panel, drops the current list and bean, and sets up the dividing
 * ruler with the owner's fixed divisions.
 */
package com.quavefen.mapbase.weather.timeline;

import android.view.View;
import android.widget.RadioGroup;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.mapsymbol.MapSymbolHelper;
import com.quavefen.mapbase.widget.CustomerDividingRuler;

public class WeatherModeListener implements RadioGroup.OnCheckedChangeListener {
    public final TextFormatter owner;
    /**
     * Created on the first switch to warning mode and reused after that, so every switch installs
     * the same listener instance.
     */
    public TextFormatter.WeatherDivideListener dividerListener;

    public WeatherModeListener(TextFormatter owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.timeline.pausePlayback();
        if (checkedId == R.id.rb_realtime) {
            owner.timeline.setPlayVisible(true);
            TextFormatter.setLayerEnabled(owner, true);
            owner.timeline.binding.dateLayout.setVisibility(View.VISIBLE);
            owner.mapView.getMarkerViewManager().removeAllMarker();
            owner.activeLayers.clear();
            MapSymbolHelper.clear();
            owner.timeline.selectList(owner.getSelectedType(owner.weatherTypeBinding.weatherTypeGroup), 1);
            owner.panelBinding.root.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_forecast) {
            owner.timeline.setPlayVisible(true);
            TextFormatter.setLayerEnabled(owner, true);
            owner.timeline.binding.dateLayout.setVisibility(View.GONE);
            owner.mapView.getMarkerViewManager().removeAllMarker();
            owner.activeLayers.clear();
            MapSymbolHelper.clear();
            owner.timeline.selectList(owner.getSelectedType(owner.weatherTypeBinding.weatherTypeGroup), 2);
            owner.panelBinding.root.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_warn) {
            owner.panelBinding.root.setVisibility(View.GONE);
            owner.timeline.binding.timeLineLayout.setVisibility(View.VISIBLE);
            owner.timeline.setPlayVisible(false);
            TextFormatter.setLayerEnabled(owner, false);
            // With both list and bean cleared, showFirstItem and postRefresh do nothing until a
            // list is selected again.
            owner.timeline.currentList = null;
            owner.timeline.setCurrentBean((WeatherRequestBean) null);
            owner.updateWeatherLayer(owner.mapView.getStyleLayerManager());
            if (dividerListener == null) {
                dividerListener = owner.new WeatherDivideListener();
            }
            CustomerDividingRuler rulerWidget = owner.timeline.binding.dividingRuler;
            rulerWidget.setOnDivideListener(dividerListener);
            rulerWidget.setData(TextFormatter.mainDivides);
            rulerWidget.setDrawLinkLine(true);
            rulerWidget.setSubDivideCount(1);
            rulerWidget.setDrawSubDivideLine(false);
            // Index 3 is set only when the ruler has at least four labels; otherwise selectedIndex
            // is not touched here. The thumb positions are zeroed in both cases.
            if (3 < rulerWidget.labels.size()) {
                rulerWidget.selectedIndex = 3;
                rulerWidget.thumbX = 0;
                rulerWidget.thumbTextX = 0;
            }
            rulerWidget.selectedSubIndex = 0;
            rulerWidget.thumbX = 0;
            rulerWidget.thumbTextX = 0;
            rulerWidget.invalidate();
            // Returns before showFirstItem, which would do nothing anyway while currentList is
            // null.
            return;
        } else {
            // An unknown id, such as -1 after clearCheck, changes nothing beyond the pause above.
            return;
        }
        owner.timeline.showFirstItem();
    }
}
