/*
 * Holds the parameters of a weather raster request together with display settings typed against
 * CustomerDividingRuler. The non-transient fields (fromtime, distarr, weatherType, distlevel,
 * interval, rasterType, catalogid, forecastTime) carry the request. The transient ones (desc,
 * unit, url, divide labels, display flags, listener) are left out of Java serialization. Fluent
 * setters return this, so a caller can build a bean in one chain. getMainDivides lets an installed
 * DivideDataFormater produce the labels from the bean's current state.
 */
package com.quavefen.mapbase.beans.weather_beans;

import com.quavefen.mapbase.widget.CustomerDividingRuler;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeatherRequestBean implements Serializable {
    public String fromtime;
    /**
     * The default is an immutable one-element list, so adding to it throws
     * UnsupportedOperationException; replace it with setDistarr instead.
     */
    public List<String> distarr = Collections.singletonList("41");
    public String weatherType;
    /**
     * Request defaults kept unless a setter, or for interval the four-argument constructor,
     * overrides them.
     */
    public int distlevel = 2, interval = 24;
    public String rasterType = "0";
    public String catalogid = "1";
    public String forecastTime;

    /**
     * Equal to the distarr default and used by WeatherWarnRequestBean as its default areaCode.
     */
    public static final transient String areaCode = "41";
    public static final transient String TYPE_AVG = "2";
    public static final transient String TYPE_FORECAST = "0";
    public static final transient String TYPE_REALTIME = "1";


    public String getCatalogid() {
        return catalogid;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getDistarr() {
        return distarr;
    }

    public int getDistlevel() {
        return distlevel;
    }

    public String getForecastTime() {

        return forecastTime;
    }

    public String getFromtime() {
        return fromtime;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Strips everything up to and including the last "wmts/" (the greedy .* runs to the last match
     * on the line), then removes the exact tile query suffix. For example
     * "a/wmts/b/c/?request=GetTile&x={x}&y={y}&l={z}&tk=1&dist=41" gives "b/c", while a URL with
     * any other suffix keeps it. A null url gives null.
     */
    public String getKey() {
        if (url == null) {
            return null;
        }
        return url.replaceFirst(".*wmts/", "")
                .replace("/?request=GetTile&x={x}&y={y}&l={z}&tk=1&dist=41", "")
                ;
    }

    //默认坐标
    public transient List<String> mainDivides = Arrays.asList("00", "04", "08", "12", "16", "20", "24");
    //子坐标
    public transient int subDivideCount = 3;

    /**
     * When set, its output replaces the fixed mainDivides list. That default holds seven labels
     * from "00" to "24" in steps of four and comes from Arrays.asList, so it is fixed-size: set
     * works, but add and remove throw.
     */
    public transient DivideDataFormater mDivideDataFormater;

    public List<String> getMainDivides() {
        // The formatter runs again on every call and receives this bean, so its labels can follow
        // the current fromtime, interval or other fields; nothing is cached.
        if (mDivideDataFormater == null) {
            return mainDivides;
        } else {
            return mDivideDataFormater.genDivideData(this);
        }

    }

    public CustomerDividingRuler.OnDivideListener getOnDivideListener() {
        return mOnDivideListener;
    }

    public String getPixelQueryType() {
        return pixelQueryType;
    }

    public String getRasterType() {
        return rasterType;
    }

    public int getSubDivideCount() {
        return subDivideCount;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public boolean isShowSubDivider() {
        return isShowSubDivider;
    }

    public boolean isShowTimeLine() {
        return isShowTimeLine;
    }

    public boolean isShowUnderLine() {
        return isShowUnderLine;
    }

    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistarr(List<String> distarr) {
        this.distarr = distarr;
    }

    public void setDistlevel(int distlevel) {
        this.distlevel = distlevel;
    }

    /**
     * Returns this for chaining; passing null makes getMainDivides fall back to mainDivides.
     */
    public WeatherRequestBean setDivideDataFormater(DivideDataFormater divideDataFormater) {
        mDivideDataFormater = divideDataFormater;
        return this;
    }

    public void setForecastTime(String forecastTime) {
        this.forecastTime = forecastTime;
    }

    /**
     * Chainable form of setFromtime, which does the actual assignment.
     */
    public WeatherRequestBean setFromtiemBuild(String fromtime) {
        setFromtime(fromtime);
        return this;
    }

    public void setFromtime(String fromtime) {
        this.fromtime = fromtime;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * The list set here is only returned while no DivideDataFormater is installed.
     */
    public WeatherRequestBean setMainDivides(List<String> mainDivides) {
        this.mainDivides = mainDivides;
        return this;
    }

    public WeatherRequestBean setOnDivideListener(CustomerDividingRuler.OnDivideListener onDivideListener) {
        mOnDivideListener = onDivideListener;
        return this;
    }

    public WeatherRequestBean setPixelQueryType(String pixelQueryType) {
        this.pixelQueryType = pixelQueryType;
        return this;
    }

    public void setRasterType(String rasterType) {
        this.rasterType = rasterType;
    }

    public WeatherRequestBean setShowSubDivider(boolean showSubDivider) {
        isShowSubDivider = showSubDivider;
        return this;
    }

    public WeatherRequestBean setShowTimeLine(boolean showTimeLine) {
        isShowTimeLine = showTimeLine;
        return this;
    }

    public WeatherRequestBean setShowUnderLine(boolean showUnderLine) {
        isShowUnderLine = showUnderLine;
        return this;
    }

    public WeatherRequestBean setSubDivideCount(int subDivideCount) {
        this.subDivideCount = subDivideCount;
        return this;
    }

    public WeatherRequestBean setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public interface DivideDataFormater {
        List<String> genDivideData(WeatherRequestBean requestBean);
    }

    public WeatherRequestBean() {
    }

    /**
     * Labels keyed by weather code; several codes share one label (ER03, EDA10, TMP and ERH all
     * match), so a label cannot be mapped back to a single code.
     */
    public static final transient String ER03 = "逐3时";
    public static final transient String EDA10 = "逐3时";

    public static final transient String ER24 = "降水";
    public static final transient String TMP = "逐3时";
    public static final transient String ERH = "逐3时";

    public static final transient String MXWIN = "最大风";
    public static final transient String PRE = "逐小时";
    public static final transient String RHU = "逐小时";
    public static final transient String WIN = "逐小时";
    public static final transient String ERHI = "最小湿度";
    public static final transient String ERHA = "最大湿度";

    public static final transient String TEM = "逐小时";
    public static final transient String ERQ10MX = "最大风";
    public static final transient String MXRHU = "最大湿度";
    public static final transient String MNRHU = "最小湿度";
    public static final transient String DAY_PRE = "日累计值";
    public static final transient String TMAX = "最高温";
    public static final transient String MNT = "最低温";
    public static final transient String TMIN = "最低温";

    public static final transient String MXT = "最高温";

    /**
     * Field initializers run before this body even for fields declared further down, so distarr,
     * distlevel, rasterType and the display defaults are already in place and interval stays 24.
     */
    public WeatherRequestBean(String weatherType, String catalogid, String desc) {
        this.weatherType = weatherType;
        this.catalogid = catalogid;
        this.desc = desc;
    }

    /**
     * Same as the three-argument form, but it also replaces the default interval of 24.
     */
    public WeatherRequestBean(String weatherType, String catalogid, String desc, int interval) {
        this.weatherType = weatherType;
        this.catalogid = catalogid;
        this.desc = desc;
        this.interval = interval;
    }

    //装填数据
    public transient String desc;
    /**
     * Java deserialization neither writes these transient fields nor reruns their initializers, so
     * a restored bean has isShowTimeLine and isShowSubDivider false, mainDivides and the listener
     * null and subDivideCount 0 until they are set again.
     */
    public transient String pixelQueryType;
    public transient String unit;
    public transient String url;

    /**
     * Defaults: underline off, time line and sub-dividers on.
     */
    public transient boolean isShowUnderLine;
    public transient boolean isShowTimeLine = true;
    public transient boolean isShowSubDivider = true;

    /**
     * The default thumb text is the selected point's own text, unchanged.
     */
    public transient CustomerDividingRuler.OnDivideListener mOnDivideListener = new CustomerDividingRuler.OnDivideListener() {
        @Override
        public String getThumbText(CustomerDividingRuler.SelectedPoint point) {
            return point.text;
        }
    };

}
