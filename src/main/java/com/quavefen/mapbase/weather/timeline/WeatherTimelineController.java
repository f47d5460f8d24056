/*
 * Runs the bottom weather timeline. It holds bean lists per weather type and mode and binds the
 * selected bean to the dividing ruler. Ruler selections become from and forecast times, and each
 * one triggers a tile URL request whose response replaces the raster weather layer. A main-looper
 * handler plays the timeline by advancing the ruler every 3 seconds while the play image is tagged
 * "play". binding must be assigned before any method or ruler callback runs.
 */
package com.quavefen.mapbase.weather.timeline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.weather_beans.WeatherRequestBean;
import com.quavefen.mapbase.beans.weather_beans.WeatherUrlResponseBean;
import com.quavefen.mapbase.databinding.MapBottomWeatherBinding;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.widget.CustomerDividingRuler;
import com.quavefen.mapframe.core.layer.StyleLayerManager;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.gykj.networkmodule.beans.DataResponse;
import com.gykj.timepickerview.TimePickerView;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;
import com.mapbox.mapboxsdk.style.sources.TileSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeatherTimelineController {
    /**
     * One callback instance serves every request made by this controller, so its cached toast is
     * reused.
     */
    public RequestCallback requestCallback = new RequestCallback();
    /**
     * Static and insertion-ordered, keyed by weather type and shared by all controllers; this
     * class only reads it, and selectList uses it for mode 1.
     */
    public static final Map<String, List<WeatherRequestBean>> realtimeBeans = new LinkedHashMap<>();
    public static final Map<String, List<WeatherRequestBean>> forecastBeans = new LinkedHashMap<>();
    public MapBottomWeatherBinding binding;
    public MapActivity activity;
    public TextFormatter controller;
    public GMapView mapView;
    /**
     * Null until selectList finds a list; showFirstItem does nothing while it is null.
     */
    public List<WeatherRequestBean> currentList;
    public ToolManager toolManager;
    public TimePickerView timePicker;
    public WeatherRequestBean currentBean;
    /**
     * Message 1 advances the ruler one step and reposts itself after 3000 ms, but only while the
     * play image tag is "play". Message 2 sets the tag to "pause", which ends that loop at its
     * next tick.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if ("play".equals(binding.playImage.getTag())) {
                        CustomerDividingRuler ruler = binding.dividingRuler;
                        // With sub-divisions drawn, playback visits sub indices 0 through
                        // subDivideCount before moving to the next main division. For example, a
                        // subDivideCount of 1 visits sub 0, then sub 1, then the next main
                        // division at sub 0.
                        if (ruler.drawSubDivideLine) {
                            int subDivideIndex = ruler.selectedSubIndex;
                            subDivideIndex += 1;
                            // On the last main division the sub index is not advanced; it resets
                            // to 0 and selectNext handles what follows.
                            if (subDivideIndex <= ruler.subDivideCount && ruler.selectedIndex != ruler.positions.size() - 1) {
                                ruler.selectedSubIndex = subDivideIndex;
                            } else {
                                ruler.selectedSubIndex = 0;
                                ruler.selectNext(false);
                            }
                            // Target x is the main position plus start padding plus the sub
                            // position, minus half the thumb bitmap width, so the bitmap's centre
                            // lands on the tick. For example, 200 + 20 + 30 - 16 gives 234 for a
                            // 32 px bitmap.
                            float thumbEndX = ruler.positions.get(ruler.selectedIndex)
                                    + ruler.startPadding
                                    + ruler.subPositions.get(ruler.selectedSubIndex)
                                    - ruler.thumbBitmap.getWidth() * 1f / 2;
                            ruler.animateThumbTo(thumbEndX);
                        } else {
                            ruler.selectNext(true);
                        }
                        Message message = Message.obtain();
                        message.what = 1;
                        handler.sendMessageDelayed(message, 3000);
                    }
                    break;
                case 2:
                    binding.playImage.setTag("pause");
                    break;
            }
        }
    };

    /**
     * On success, rebuilds the raster weather layer from the returned URL. On error, shows the
     * server message and still calls updateWeatherLayer.
     */
    public class RequestCallback extends com.quavefen.mapbase.request.RequestCallback {

        public Toast toast;

        @Override
        public void onSuccess(Object dataResponse) {
            DataResponse response = (com.quavefen.mapbase.beans.DataResponse) dataResponse;
            controller.hideLoading();
            // Fixed query parameters are appended to the returned URL, and this full string is
            // also written back into currentBean.
            String url = ((WeatherUrlResponseBean) response.getData()).getUrl() + "&access_token=YOUR_TILE_ACCESS_TOKEN&dist=41";
            StyleLayerManager styleManager = mapView.getStyleLayerManager();
            // updateWeatherLayer is called first; a new layer and source are then created under
            // the fixed ids "weatherLayer" and "weatherSource", with 256-pixel tiles.
            controller.updateWeatherLayer(styleManager);
            controller.weatherLayer = new RasterLayer("weatherLayer", "weatherSource");
            RasterSource source = new RasterSource(controller.weatherLayer.getSourceId(), new TileSet("tileset", url), 256);
            styleManager.addSource(source);
            // The weather layer is inserted directly above the layer with this id, so it draws
            // over that layer.
            styleManager.addLayerAbove(controller.weatherLayer, "天地图影像");
            //重新设置 url
            if (currentBean != null) {
                currentBean.setUrl(url);
            }
        }

        @Override
        public void onError(int taskId, String dataResponse, Object[] dataType, Throwable tr, Object code) {
            // The error response is read from the last parameter, not from dataResponse; if it is
            // null, no toast is shown.
            DataResponse response = (com.quavefen.mapbase.beans.DataResponse) code;
            controller.hideLoading();
            if (response != null) {
                // A single Toast is created on first use and then given new text, so repeated
                // errors update one toast instead of stacking new ones.
                if (toast == null) {
                    toast = Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT);
                }
                toast.setText(response.getMsg());
                toast.show();
            }
            StyleLayerManager styleManager = mapView.getStyleLayerManager();
            controller.updateWeatherLayer(styleManager);
        }
    }

    public WeatherTimelineController(MapActivity activity, GMapView mapView, TextFormatter controller) {
        this.activity = activity;
        toolManager = activity.getToolManager();
        this.mapView = mapView;
        this.controller = controller;
    }

    /**
     * Returns four "MM-dd" labels for yesterday, today, tomorrow and the day after (D-1 to D+2);
     * the hour fields set below do not appear in the output.
     */
    public static class DayDivideFormatter implements WeatherRequestBean.DivideDataFormater {

        public static SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

        @Override
        public List<String> genDivideData(WeatherRequestBean bean) {
            // 8:00
            int beginHour = 8;
            // 1 天
            int daySpan = 1;
            // 再生成 3 天的时间段
            int segsSpanCount = 3;
            // 起始时间
            Calendar calendar = Calendar.getInstance();
            //  8:00
            calendar.set(Calendar.HOUR_OF_DAY, beginHour);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -daySpan);
            // 生成时间段
            List<String> segs = new ArrayList<>();
            segs.add(dateFormat.format(calendar.getTime()));
            for (int segsIndex = 0; segsIndex < segsSpanCount; segsIndex++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                segs.add(dateFormat.format(calendar.getTime()));
            }
            return segs;
        }
    }

    /**
     * Covers the same four days as DayDivideFormatter, but each label gets a " 8:00" suffix,
     * matching the "MM-dd HH:mm" pattern that HourThumbFormatter parses.
     */
    public static class HourDivideFormatter implements WeatherRequestBean.DivideDataFormater {

        public static SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

        @Override
        public List<String> genDivideData(WeatherRequestBean bean) {
            // 8:00
            int beginHour = 8;
            // 1 天
            int daySpan = 1;
            // 再生成 3 天的时间段
            int segsSpanCount = 3;
            // 起始时间
            Calendar calendar = Calendar.getInstance();
            //  8:00
            calendar.set(Calendar.HOUR_OF_DAY, beginHour);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -daySpan);
            // 生成时间段
            List<String> segs = new ArrayList<>();
            segs.add(dateFormat.format(calendar.getTime()) + " 8:00");
            for (int segsIndex = 0; segsIndex < segsSpanCount; segsIndex++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                segs.add(dateFormat.format(calendar.getTime()) + " 8:00");
            }
            return segs;
        }
    }

    /**
     * Reads the label as an hour, adds the sub index, and joins it with the Date in the date
     * text's tag to form a from time before requesting the URL. For example, label "08" with sub 2
     * shows "10:00" and sends "yyyy-MM-dd 10:00:00".
     */
    public class DateTimeThumbFormatter implements CustomerDividingRuler.OnDivideListener {

        public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        @Override
        public String getThumbText(CustomerDividingRuler.SelectedPoint selected) {
            postRefresh(WeatherTimelineController.this);
            String text = selected.text;
            Date date = (Date) binding.dateText.getTag();
            try {
                String time = Integer.parseInt(text) + selected.subIndex + ":00";
                String fromTimeString = dateFormat.format(date) + " " + time + ":00";
                currentBean.setFromtime(fromTimeString);
                //request weather url
                MapPresenter presenter = activity.getPresenter();
                presenter.requestWeatherUrl(currentBean, requestCallback);
                return time;
            } catch (Exception e) {
            }
            return text;
        }
    }

    /**
     * Splits the labelled day and hour into eight 3-hour steps and uses the step at the sub index
     * as the forecast time. The from time is always yesterday at 08:00. For example, a label at
     * 08:00 with sub 3 shows "17:00".
     */
    public class HourThumbFormatter implements CustomerDividingRuler.OnDivideListener {

        public final SimpleDateFormat dayHourFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        public final SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

        @Override
        public String getThumbText(CustomerDividingRuler.SelectedPoint selected) {
            postRefresh(WeatherTimelineController.this);
            Date[] fromToDate = new Date[8];
            Date forecastDate;
            int subIndex = selected.subIndex;
            //开始时间 生成前一天 8点 的时间
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            currentBean.setFromtime(controller.fromTimeFormat.format(calendar.getTime()));
            try {
                Date fromTime = dayHourFormat.parse(selected.text);
                Calendar temp = Calendar.getInstance(Locale.CHINA);
                int year = calendar.get(Calendar.YEAR);
                temp.setTime(fromTime);
                // The label has no year, so the parsed date falls in 1970; the year is copied from
                // the calendar, which holds yesterday.
                temp.set(Calendar.YEAR, year);
                fromToDate[0] = temp.getTime();
                for (int i = 1; i < 8; i++) {
                    temp.add(Calendar.HOUR_OF_DAY, 3);
                    fromToDate[i] = temp.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A sub index of 8 or more returns the raw label without sending a request.
            if (subIndex < 8) {
                forecastDate = fromToDate[subIndex];
                String text = hourFormat.format(forecastDate);
                String forecast = controller.fromTimeFormat.format(forecastDate);
                currentBean.setForecastTime(forecast);
                MapPresenter presenter = activity.getPresenter();
                presenter.requestWeatherUrl(currentBean, requestCallback);
                return text;
            }
            return selected.text;
        }
    }

    /**
     * Posts a DescriptionRunnable to the map view's queue, so it runs after the current callback
     * finishes; nothing is posted while no bean is selected.
     */
    public static void postRefresh(WeatherTimelineController timeline) {
        if (timeline.currentBean != null) {
            timeline.mapView.post(new DescriptionRunnable(timeline));
        }
    }

    /**
     * Treats the "MM-dd" label as that day at 08:00 of yesterday's year for the forecast time,
     * with the from time fixed at yesterday 08:00, then requests the URL. The label is returned
     * unchanged.
     */
    public class DayThumbFormatter implements CustomerDividingRuler.OnDivideListener {

        public final SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        @Override
        public String getThumbText(CustomerDividingRuler.SelectedPoint selected) {
            postRefresh(WeatherTimelineController.this);
            Date forecastDate;
            //开始时间 生成前一天 8点 的时间
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            currentBean.setFromtime(timeFormat.format(calendar.getTime()));
            String text = selected.text;
            try {
                    Date date = dayFormat.parse(text);
                    Calendar temp = Calendar.getInstance(Locale.CHINA);
                    int year = calendar.get(Calendar.YEAR);
                    temp.setTime(date);
                    temp.set(Calendar.YEAR, year);
                    temp.set(Calendar.HOUR_OF_DAY, 8);
                    forecastDate = temp.getTime();
                    String forecast = timeFormat.format(forecastDate);
                    currentBean.setForecastTime(forecast);
                    MapPresenter presenter = activity.getPresenter();
                    presenter.requestWeatherUrl(currentBean, requestCallback);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return text;
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // The tag is set here directly and again through message 2, so the handler's play loop
        // stops at its next tick.
        Message message = Message.obtain();
        binding.playImage.setTag("pause");
        message.what = 2;
        handler.sendMessage(message);
        binding.playImage.setImageResource(R.mipmap.ic_timeline_play);
    }

    /**
     * A null bean clears the description and detaches the ruler's listener, so moving the ruler no
     * longer sends requests; a non-null bean rebinds the ruler through applyTimeline.
     */
    public void setCurrentBean(WeatherRequestBean bean) {
        this.currentBean = bean;
        if (currentBean != null) {
            binding.watchTypeText.setText(bean.getDesc());
            applyTimeline(bean);
        } else {
            binding.watchTypeText.setText("");
            binding.dividingRuler.setOnDivideListener(null);
        }
    }

    public final void applyTimeline(WeatherRequestBean newBean) {
        CustomerDividingRuler ruler = binding.dividingRuler;
        boolean showTimeLine = newBean.isShowTimeLine();
        // When the bean hides the timeline, only the layout is hidden; the ruler keeps its old
        // data and listener.
        binding.timeLineLayout.setVisibility(showTimeLine ? View.VISIBLE : View.GONE);
        if (!newBean.isShowTimeLine()) {
            return;
        }
        //绑定新的数据
        ruler.setData(newBean.getMainDivides());
        ruler.setOnDivideListener(newBean.getOnDivideListener());
        ruler.setSubDivideCount(newBean.getSubDivideCount());
        ruler.setDrawLinkLine(newBean.isShowUnderLine());
        ruler.setDrawSubDivideLine(newBean.isShowSubDivider());
        ruler.selectedIndex = 0;
        ruler.selectedSubIndex = 0;
        ruler.thumbX = 0;
        ruler.thumbTextX = 0;
        ruler.invalidate();
    }

    /**
     * Keeps the hour of the bean's existing from time, or 8 if that is empty or unparsable, and
     * moves it onto the Date held in the date text's tag. For example, a from time at 14:00 with
     * tag date D is requested as D at 14:00.
     */
    public static void requestWeather(WeatherTimelineController timeline, WeatherRequestBean requestBean) {
        //更新日期，并请求
        int fromHour = 8;
        String fromTime = requestBean.getFromtime();
        if (!TextUtils.isEmpty(fromTime)) {
            try {
                Date date = timeline.controller.fromTimeFormat.parse(fromTime);
                fromHour = date.getHours();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The date text's tag must hold a Date; a null tag makes setTime throw.
        Date date = (Date) timeline.binding.dateText.getTag();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, fromHour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        fromTime = timeline.controller.fromTimeFormat.format(calendar.getTime());
        requestBean.setFromtime(fromTime);
        MapPresenter presenter = timeline.activity.getPresenter();
        presenter.requestWeatherUrl(requestBean, timeline.requestCallback);
    }

    /**
     * Any mode other than 1 reads the forecast map; an unknown type yields null, which
     * showFirstItem treats as no list.
     */
    public void selectList(String type, int mode) {
        currentList = mode == 1 ?
                realtimeBeans.get(type) : forecastBeans.get(type);
    }

    public void setPlayVisible(boolean isShow) {
        binding.titleLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.lineView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a null list is guarded against; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public void showFirstItem() {
        if (currentList != null) {
            WeatherRequestBean bean = currentList.get(0);
            setCurrentBean(bean);
        }
    }

}
