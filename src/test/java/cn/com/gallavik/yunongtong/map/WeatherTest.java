/*
 * Tests the weather tool. The raster source's first tile URL carries the chosen type's code and
 * the selected time. The timeline ruler selects steps and sub-steps when touched or played, and
 * the warning mode shows markers. Drawing the ruler asks for the thumb's text, which is what
 * requests the step's raster, so each check draws the ruler before reading the source. Times are
 * checked against today's date.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.quavefen.mapbase.event.MapToolHandler;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.weather.timeline.TextFormatter;
import com.quavefen.mapbase.widget.CustomerDividingRuler;
import com.mapbox.mapboxsdk.style.sources.TileSet;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** 气象: the weather raster of the chosen type and time, the timeline's steps, the warnings. */
public class WeatherTest extends MapTestBase {

    /** The ruler as the screen draws it (drawing asks for the thumb's text, which requests that step's raster). */
    static void draw(CustomerDividingRuler ruler) {
        // The bitmap is at least 300 px wide because the ruler may not be laid out yet.
        // Bitmap.createBitmap rejects a width of zero.
        ruler.draw(new Canvas(Bitmap.createBitmap(Math.max(ruler.getWidth(), 300), 80, Bitmap.Config.ARGB_8888)));
        settle();
    }

    /**
     * Sends a single MOVE at x, then draws so the selected step requests its raster.
     */
    static void touch(CustomerDividingRuler ruler, float x) {
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 5, 0));
        draw(ruler);
    }

    static String raster(MapActivity map) {
        // The raster source's first tile URL holds the type code and the time.
        return ((TileSet) field(style(map.mapView).getSource("weatherSource"), "tileSet")).tiles[0];
    }

    @Test
    public void rasterOfTypeAndTime() {
        MapActivity map = openMap();
        click(map, "气象");
        TextFormatter weather = ((MapToolHandler) map.toolManager.listener).weatherTool;
        CustomerDividingRuler ruler = weather.timeline.binding.dividingRuler;
        draw(ruler);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Hour 00 of today is the first step, so the path holds TEM_ followed by today's date and
        // 00.
        assertTrue(raster(map), raster(map).contains("/TEM_" + today + "00/"));
        assertTrue(texts(map).contains("34"));
        // Switching to 湿度 swaps the code to RHU, and the screen shows 100 where the temperature
        // screen showed 34.
        click(map, "湿度");
        draw(ruler);
        assertTrue(raster(map).contains("/RHU_" + today + "00/"));
        assertTrue(texts(map).contains("100"));

        // Ruler positions are measured from the start padding, so the padding is added. The last
        // step has no data, so a toast appears and the weather layer is removed.
        touch(ruler, ruler.positions.get(ruler.positions.size() - 1) + ruler.startPadding);
        assertEquals("暂无该时刻的气象数据", toast());
        assertNull(style(map.mapView).getLayer("weatherLayer"));
    }

    @Test
    public void timelineSteps() {
        MapActivity map = openMap();
        click(map, "气象");
        TextFormatter weather = ((MapToolHandler) map.toolManager.listener).weatherTool;
        CustomerDividingRuler ruler = weather.timeline.binding.dividingRuler;
        draw(ruler);
        // Play moves one sub-step, to sub-index 1, whose time is 1:00.
        click(weather.timeline.binding.playImage);
        assertEquals(1, ruler.selectedSubIndex);
        draw(ruler);
        assertTrue(weather.timeline.currentBean.getFromtime().endsWith(" 1:00:00"));
        // After 9000 ms, play has moved on to the next main step at its first sub-step.
        advance(9000);
        assertEquals("[1, 0]", "[" + ruler.selectedIndex + ", " + ruler.selectedSubIndex + "]");
        // A second click pauses, so 3000 ms more leaves the selection where it was.
        click(weather.timeline.binding.playImage);
        advance(3000);
        assertEquals("[1, 0]", "[" + ruler.selectedIndex + ", " + ruler.selectedSubIndex + "]");

        // 预报 switches to forecast rasters with the TMP_ code.
        click(map, "预报");
        draw(ruler);
        assertTrue(raster(map).contains("/TMP_"));
        // The offset of step 1 plus that of its sub-step 2 selects the 14:00 forecast.
        touch(ruler, ruler.positions.get(1) + ruler.startPadding + ruler.subPositions.get(2));
        assertTrue(weather.timeline.currentBean.getForecastTime().endsWith(" 14:00:00"));
    }

    @Test
    public void warningsOfTheLastHours() {
        MapActivity map = openMap();
        click(map, "气象");
        click(map, "预警");
        TextFormatter weather = ((MapToolHandler) map.toolManager.listener).weatherTool;
        CustomerDividingRuler ruler = weather.timeline.binding.dividingRuler;
        draw(ruler);
        // Warning mode shows one marker per warning, read from the last hours.
        assertEquals("[大风蓝色, 高温黄色]", ThematicTest.markers(map));
        // The first step holds no warnings, so a toast appears and every marker is cleared.
        touch(ruler, ruler.positions.get(0) + ruler.startPadding);
        assertEquals("当前时间没有气象预警信息", toast());
        assertEquals("[]", ThematicTest.markers(map));
    }
}
