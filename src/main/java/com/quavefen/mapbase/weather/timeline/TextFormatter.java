/*
 * Drives the weather tool. The constructor builds the type panel and fills the shared realtime and
 * forecast request maps in WeatherTimelineController; onToolActivated attaches the panel and a
 * freshly inflated bottom timeline; onToolDeactivated pauses playback, drops the raster layer and
 * warning markers and slides the bar away. Checking the type and mode radio groups hands control
 * to their listeners, and getSelectedType turns the checked type into the key for those maps and
 * sets the header units. In warning mode WeatherDivideListener queries warnings when the ruler
 * tick changes, and format puts one warning on the map as a marker; the two share warnIndex and
 * activeLayers.
 */
package com.quavefen.mapbase.weather.timeline;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.gykj.timepickerview.TimePickerView;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IWeatherStatusApiProxy;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherWarnResponseBean;
import com.quavefen.mapbase.databinding.MapBottomWeatherBinding;
import com.quavefen.mapbase.databinding.MapWeatherPanelBinding;
import com.quavefen.mapbase.databinding.MapWeatherTypeBinding;
import com.quavefen.mapbase.databinding.MarkerWarnWindowBinding;
import com.quavefen.mapbase.databinding.MarkerWeatherWarn1Binding;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.feature.WeatherWarnCallback;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.map.ui.ColorLegend;
import com.quavefen.mapbase.tools.ToolViewListener;
import com.quavefen.mapbase.widget.CustomerDividingRuler;
import com.quavefen.mapbase.widget.map_widget.MapWeatherToolView;
import com.quavefen.mapframe.core.layer.StyleLayerManager;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.marker.MarkerView;
import com.quavefen.mapframe.ui.view.IToolView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 气象工具：实时/预报/预警三种模式，温度/湿度/风/降雨四种类型，左侧类型面板带图例，底部时间轴
 */
public class TextFormatter implements ToolViewListener {

    /**
     * 预警时间轴的刻度，及各刻度往前查询的小时数
     */
    public static List<String> mainDivides = Arrays.asList("1小时", "3小时", "6小时", "12小时", "24小时");
    /**
     * Parallel to mainDivides: ruler tick i looks back warnHours[i] hours, so tick 2 ("6小时")
     * queries the last 6 hours; both lists hold five entries.
     */
    public static final int[] warnHours = {1, 3, 6, 12, 24};

    public MapActivity activity;
    public Context context;
    public GMapView mapView;
    public WeatherTimelineController timeline;
    public MapWeatherPanelBinding panelBinding;
    public MapWeatherTypeBinding weatherTypeBinding;
    public MapWeatherToolView weatherToolView;
    public ColorLegend colorLegend;
    public LinearLayout legendView;
    /**
     * Null when no weather raster is shown; updateWeatherLayer resets it, and setLayerEnabled
     * skips the visibility change while it is null.
     */
    public RasterLayer weatherLayer;
    /**
     * 地图上预警标注的 id
     */
    public List<String> activeLayers = new ArrayList<>();
    /**
     * 预警时间轴上次查询的刻度，-1 为未查询
     */
    public int warnIndex = -1;
    /**
     * dateFormat renders the bar's day text, while fromTimeFormat renders the start and end times
     * sent in warning queries.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public SimpleDateFormat fromTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * 顶部说明中的单位：primaryUnit 为当前气象类型的单位，secondaryUnit 为实况/预报
     */
    public Unit primaryUnit = new Unit();
    /**
     * Both units are written by getSelectedType, which changes value in place rather than
     * replacing the Unit objects.
     */
    public Unit secondaryUnit = new Unit();

    public static class Unit {
        public String value;
    }

    public TextFormatter(MapActivity activity) {
        this.activity = activity;
        this.context = activity;
        // Reads the map view from the activity's map listener, so the activity must have created
        // it before this tool is constructed.
        mapView = activity.mapViewListener.mapView;
        colorLegend = new ColorLegend(activity);
        timeline = new WeatherTimelineController(activity, mapView, this);
        // Dates picked in the picker go to a TimeSelectListener bound to the timeline.
        timeline.timePicker = new TimePickerView(activity, new TimeSelectListener(timeline));
        // Inflated with no parent and not attached, so the panel stays off screen until
        // onToolActivated adds it to the tool manager.
        panelBinding = MapWeatherPanelBinding.bind(activity.getLayoutInflater().inflate(R.layout.map_weather_panel, null, false));
        weatherTypeBinding = MapWeatherTypeBinding.bind(activity.getLayoutInflater().inflate(R.layout.map_weather_type, null, false));
        // The type list goes into the panel content; showLegend later inserts each legend at index
        // 0, to the list's left.
        panelBinding.content.addView(weatherTypeBinding.root);
        panelBinding.icon.setOnClickListener(new WeatherPanelToggleListener(this));
        weatherTypeBinding.weatherTypeGroup.setOnCheckedChangeListener(new WeatherLegendListener(this));
        // Must run after timeline is assigned: the bean builders create inner formatters through
        // timeline.new, which throws NullPointerException on a null timeline.
        initRequestBeans();
    }

    /**
     * 各类型实况（逐小时及日统计）与预报（逐3时及逐日）的请求
     */
    public final void initRequestBeans() {
        // Both maps are static and shared, and clearing first drops any key that is not put back
        // below. Keys match the strings returned by getSelectedType. In each list the first bean
        // is the hourly or 3-hourly series and the remaining beans hold per-day values.
        WeatherTimelineController.realtimeBeans.clear();
        WeatherTimelineController.forecastBeans.clear();
        WeatherTimelineController.realtimeBeans.put("温度", Arrays.asList(
                realtime("TEM", WeatherRequestBean.TEM), daily("MXT", WeatherRequestBean.MXT), daily("MNT", WeatherRequestBean.MNT)));
        WeatherTimelineController.realtimeBeans.put("湿度", Arrays.asList(
                realtime("RHU", WeatherRequestBean.RHU), daily("MXRHU", WeatherRequestBean.MXRHU), daily("MNRHU", WeatherRequestBean.MNRHU)));
        WeatherTimelineController.realtimeBeans.put("风", Arrays.asList(
                realtime("WIN", WeatherRequestBean.WIN), daily("MXWIN", WeatherRequestBean.MXWIN)));
        WeatherTimelineController.realtimeBeans.put("降雨", Arrays.asList(
                realtime("PRE", WeatherRequestBean.PRE), daily("DAY_PRE", WeatherRequestBean.DAY_PRE)));
        WeatherTimelineController.forecastBeans.put("温度", Arrays.asList(
                forecastHours("TMP", WeatherRequestBean.TMP), forecastDays("TMAX", WeatherRequestBean.TMAX), forecastDays("TMIN", WeatherRequestBean.TMIN)));
        WeatherTimelineController.forecastBeans.put("湿度", Arrays.asList(
                forecastHours("ERH", WeatherRequestBean.ERH), forecastDays("ERHA", WeatherRequestBean.ERHA), forecastDays("ERHI", WeatherRequestBean.ERHI)));
        WeatherTimelineController.forecastBeans.put("风", Arrays.asList(
                forecastHours("EDA10", WeatherRequestBean.EDA10), forecastDays("ERQ10MX", WeatherRequestBean.ERQ10MX)));
        WeatherTimelineController.forecastBeans.put("降雨", Arrays.asList(
                forecastHours("ER03", WeatherRequestBean.ER03), forecastDays("ER24", WeatherRequestBean.ER24)));
    }

    public WeatherRequestBean realtime(String type, String desc) {
        // Realtime series whose ruler thumb text comes from the timeline's DateTimeThumbFormatter;
        // timeline.new ties each formatter to this timeline instance.
        return new WeatherRequestBean(type, WeatherRequestBean.TYPE_REALTIME, desc, 1)
                .setOnDivideListener(timeline.new DateTimeThumbFormatter());
    }

    public WeatherRequestBean daily(String type, String desc) {
        // Per-day realtime value with the timeline hidden, so it gets no divide formatter or thumb
        // listener.
        return new WeatherRequestBean(type, WeatherRequestBean.TYPE_AVG, desc).setShowTimeLine(false);
    }

    public WeatherRequestBean forecastHours(String type, String desc) {
        // Forecast series with hour labels on the ruler, hour thumb text and a sub-divide count of
        // 7.
        return new WeatherRequestBean(type, WeatherRequestBean.TYPE_FORECAST, desc, 3)
                .setDivideDataFormater(new WeatherTimelineController.HourDivideFormatter())
                .setOnDivideListener(timeline.new HourThumbFormatter())
                .setSubDivideCount(7);
    }

    public WeatherRequestBean forecastDays(String type, String desc) {
        // Per-day forecast with day labels and day thumb text; sub-dividers are hidden and an
        // underline is shown instead.
        return new WeatherRequestBean(type, WeatherRequestBean.TYPE_FORECAST, desc)
                .setDivideDataFormater(new WeatherTimelineController.DayDivideFormatter())
                .setOnDivideListener(timeline.new DayThumbFormatter())
                .setShowSubDivider(false)
                .setShowUnderLine(true);
    }

    @Override
    public void onToolActivated(IToolView toolView) {
        // The cast needs the tool manager to pass a MapWeatherToolView; the mode listener is
        // attached here, before the default checks at the end, so those checks reach it.
        weatherToolView = (MapWeatherToolView) toolView;
        weatherToolView.expandGroup.setOnCheckedChangeListener(new WeatherModeListener(this));
        activity.setStatusVisible(false);
        // 类型面板在数据工具下方
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the panel 8 dp from the left and 210 dp from the top, converted to pixels for the
        // current screen.
        panelParams.leftMargin = AutoSizeUtils.dp2px(activity, 8.0F);
        panelParams.topMargin = AutoSizeUtils.dp2px(activity, 210.0F);
        activity.getToolManager().addView(panelBinding.root, panelParams);
        // 底部时间轴每次新建（移除时刻度尺会回收滑块图片），从屏幕下方滑入，日期默认今天
        timeline.binding = MapBottomWeatherBinding.bind(activity.getLayoutInflater().inflate(R.layout.map_bottom_weather, null, false));
        Date today = new Date();
        timeline.binding.dateText.setText(dateFormat.format(today));
        // The tag keeps the Date object itself next to its formatted text.
        timeline.binding.dateText.setTag(today);
        timeline.binding.playImage.setOnClickListener(new PlayPauseListener(timeline));
        timeline.binding.dateLayout.setOnClickListener(new TimePickerShowListener(timeline));
        timeline.binding.watchTypeLayout.setOnClickListener(new WeatherFilterClickListener(timeline));
        View bar = timeline.binding.root;
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // A negative bottom margin equal to the bar's measured height starts it just below the
        // screen. For example, a 120 px bar starts at -120, and the animator below moves the
        // margin to 0 over 300 ms.
        barParams.bottomMargin = -SizeUtils.getMeasuredHeight(bar);
        activity.getToolManager().addView(bar, barParams);
        ValueAnimator animator = ValueAnimator.ofInt(barParams.bottomMargin, 0);
        animator.addUpdateListener(new BottomBarAnimListener(timeline));
        animator.setDuration(300);
        animator.start();
        // 默认温度、实时
        weatherTypeBinding.weatherTypeGroup.clearCheck();
        weatherTypeBinding.weatherTypeGroup.check(R.id.rb_tmp);
        weatherToolView.expandGroup.clearCheck();
        weatherToolView.expandGroup.check(R.id.rb_realtime);
    }

    @Override
    public void onToolDeactivated(IToolView toolView) {
        timeline.pausePlayback();
        timeline.setCurrentBean(null);
        updateWeatherLayer(mapView.getStyleLayerManager());
        mapView.getMarkerViewManager().removeAllMarker();
        activeLayers.clear();
        // Resetting warnIndex makes a later warning view query again, even on the same tick.
        warnIndex = -1;
        // The panel is detached at once. The bar is not removed here: it is animated from its
        // current margin down to its negative measured height, with an end listener attached.
        activity.getToolManager().removeView(panelBinding.root);
        View bar = timeline.binding.root;
        ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams) bar.getLayoutParams()).bottomMargin,
                -SizeUtils.getMeasuredHeight(bar));
        animator.addUpdateListener(new BottomBarSlideListener(timeline));
        animator.addListener(new RemoveViewOnEndListener(timeline, null));
        animator.setDuration(300);
        animator.start();
        activity.clearTopMessage();
        activity.setStatusVisible(true);
    }

    public void hideLoading() {
        activity.hideLoading();
    }

    /**
     * 移除气象图层及其数据源
     */
    public void updateWeatherLayer(StyleLayerManager styleLayerManager) {
        // The layer goes first, because the style will not remove a source that a layer still
        // uses.
        styleLayerManager.removeLayer("weatherLayer");
        styleLayerManager.getStyle().removeSource("weatherSource");
        weatherLayer = null;
    }

    /**
     * 显示/隐藏气象图层；回到实时或预报时，预警需重新查询
     */
    public static void setLayerEnabled(TextFormatter formatter, boolean enabled) {
        // Visibility NONE hides the raster without removing it, so showing it again needs no new
        // request; with no layer, only the warning reset below applies.
        if (formatter.weatherLayer != null) {
            formatter.weatherLayer.setProperties(PropertyFactory.visibility(enabled ? Property.VISIBLE : Property.NONE));
        }
        if (enabled) {
            // Forgetting the last tick makes the next getThumbText call query again, even if the
            // ruler sits on the same tick.
            formatter.warnIndex = -1;
        }
    }

    /**
     * 当前选中的气象类型，即 realtimeBeans/forecastBeans 的键；同时记下顶部说明的单位
     */
    public String getSelectedType(RadioGroup group) {
        // No checked button (-1) and rb_tmp both fall to the temperature branch. For example,
        // rb_wind with rb_forecast in the mode group gives "风", with primaryUnit "m/s" and
        // secondaryUnit "预报". weatherToolView must already be set by onToolActivated.
        int checkedId = group.getCheckedRadioButtonId();
        String type;
        if (checkedId == R.id.rb_humidity) {
            type = "湿度";
            primaryUnit.value = "%";
        } else if (checkedId == R.id.rb_wind) {
            type = "风";
            primaryUnit.value = "m/s";
        } else if (checkedId == R.id.rb_rain) {
            type = "降雨";
            primaryUnit.value = "mm";
        } else {
            type = "温度";
            primaryUnit.value = "℃";
        }
        secondaryUnit.value = weatherToolView.expandGroup.getCheckedRadioButtonId() == R.id.rb_forecast ? "预报" : "实况";
        return type;
    }

    public boolean isPanelOpen() {
        // WRAP_CONTENT and MATCH_PARENT are negative constants, so only an explicit positive pixel
        // height counts as open; a height of 0 means collapsed.
        return panelBinding.content.getLayoutParams().height > 0;
    }

    /**
     * 图例放在类型面板的内容区左侧，替换上一个图例
     */
    public void showLegend(LinearLayout legend) {
        // Only one legend is shown at a time: the previous one is removed before the new one is
        // added.
        if (legendView != null) {
            panelBinding.content.removeView(legendView);
        }
        legendView = legend;
        panelBinding.content.addView(legend, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String unitText(String unit) {
        // Null or empty gives "", and "℃" gives "(℃)".
        return TextUtils.isEmpty(unit) ? "" : "(" + unit + ")";
    }

    /**
     * 把一条预警标在地图上，点击标注弹出预警详情
     */
    public void format(final WeatherWarnResponseBean bean) {
        // The centroid's Y is the latitude and its X the longitude.
        final LatLng latLng = new LatLng(bean.getCentroidY(), bean.getCentroidX());
        MarkerWeatherWarn1Binding markerBinding = MarkerWeatherWarn1Binding.bind(
                activity.getLayoutInflater().inflate(R.layout.marker_weather_warn1, null, false));
        markerBinding.tvMarker.setText(bean.getWarningType() + bean.getWarningLevel());
        // The id is taken before the add below, so markers get warn0, warn1 and so on, restarting
        // at warn0 once activeLayers is cleared.
        String id = "warn" + activeLayers.size();
        MarkerView markerView = new MarkerView(id, latLng, markerBinding.rootView);
        int[] size = SizeUtils.measureView(markerBinding.rootView);
        // Shifts the view by half its width and its full height, so its bottom centre sits on the
        // point; a 120×60 view gets offsets -60 and -60.
        markerView.setOffsetX(-size[0] / 2);
        markerView.setOffsetY(-size[1]);
        mapView.getMarkerViewManager().addMarker(markerView);
        activeLayers.add(id);
        markerBinding.llMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarkerWarnWindowBinding windowBinding = MarkerWarnWindowBinding.bind(
                        activity.getLayoutInflater().inflate(R.layout.marker_warn_window, null, false));
                windowBinding.tvTitle.setText(bean.getAreaName() + bean.getWarningType() + bean.getWarningLevel() + "预警");
                windowBinding.tvMarkerContent.setText(bean.getDescription());
                windowBinding.tvReleaseTime.setText(bean.getTime());
                windowBinding.ivClose.setOnClickListener(new MarkerWindowCloseListener(TextFormatter.this));
                MarkerView window = new MarkerView("markerWindow", latLng, windowBinding.rootView);
                int[] windowSize = SizeUtils.measureView(windowBinding.rootView);
                window.setOffsetX(-windowSize[0] / 2);
                // Raised by its own height plus the marker's height, so the window opens above the
                // marker rather than over it.
                window.setOffsetY(-windowSize[1] - size[1]);
                mapView.getMarkerViewManager().addMarker(window);
            }
        });
    }

    /**
     * 预警时间轴：滑块所在刻度变化时查询该时段内的预警
     */
    public class WeatherDivideListener implements CustomerDividingRuler.OnDivideListener {

        @Override
        public String getThumbText(CustomerDividingRuler.SelectedPoint selectedPoint) {
            // 每次重绘都会取滑块文字，只在刻度变化时查询
            if (selectedPoint.index != warnIndex) {
                // Any index change starts one query, including the first call after warnIndex was
                // reset to -1.
                warnIndex = selectedPoint.index;
                Calendar calendar = Calendar.getInstance();
                WeatherWarnRequestBean requestBean = new WeatherWarnRequestBean();
                // The end is now and the start is warnHours[index] hours earlier, so tick 3 covers
                // the last 12 hours.
                requestBean.setEndTime(fromTimeFormat.format(calendar.getTime()));
                calendar.add(Calendar.HOUR_OF_DAY, -warnHours[selectedPoint.index]);
                requestBean.setStartTime(fromTimeFormat.format(calendar.getTime()));
                // Markers and their ids are cleared before the request, so new marker ids restart
                // at warn0.
                mapView.getMarkerViewManager().removeAllMarker();
                activeLayers.clear();
                MapPresenter presenter = activity.getPresenter();
                presenter.requestHandler.buildRequest(IWeatherStatusApiProxy.class)
                        .queryWarningInfo(requestBean)
                        .callBack(new WeatherWarnCallback(presenter, TextFormatter.this))
                        .request();
            }
            // The label is returned on every call; for example "6小时" becomes "6小时内".
            return selectedPoint.text + "内";
        }
    }
}
