package cn.com.gallavik.yunongtong.scenarios;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.com.gallavik.yunongtong.AppTestBase;
import cn.com.gallavik.yunongtong.model.NumberScenarios;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.lang.reflect.Field;
import java.util.List;

/** From the start to the 数农场景 hub, and what the map and chart stand-ins were handed. */
abstract class ScenariosTest extends AppTestBase {

    static Activity hub() {
        Activity shell = signIn("13800000001", "PASSWORD_PLACEHOLDER");
        click(shell, "数农场景");
        return next(shell);
    }

    /** The hub's tile (iv_typeN) tapped: the scenario's 列表模式/地图模式 screen. */
    static Activity scenario(int tile) {
        Activity hub = hub();
        click(hub, tile);
        return next(hub);
    }

    /** Taps the row (or other clickable) under root that shows this text. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** What a stand-in keeps without handing it back (markers, chart series). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static List<Marker> markers(View map) {
        return field(((MapView) map).getMap(), "markers");
    }

    /** Taps the marker of the site with this name. */
    static void tapMarker(View map, String name) {
        AMap aMap = ((MapView) map).getMap();
        for (Marker m : markers(map)) {
            if (name.equals(((NumberScenarios) m.getObject()).getName())) {
                ((AMap.OnMarkerClickListener) field(aMap, "onMarkerClickListener")).onMarkerClick(m);
                settle();
                return;
            }
        }
        throw new AssertionError("no marker " + name);
    }

    /** Lets a drawer slide open: the host draws no frames, and each frame is what moves the slide on. */
    static void slide(View drawerLayout) {
        for (int i = 0; i < 30; i++) {
            advance(20);
            drawerLayout.computeScroll();
        }
    }

    /** What a chart (the first view in this container) was handed: "label: x-label=y ...". */
    static String chart(View container) {
        LineChart c = (LineChart) ((ViewGroup) container).getChildAt(0);
        List<DataSet<Entry>> lines = field(field(c, "mData"), "mDataSets");
        ValueFormatter x = field(c.getXAxis(), "mAxisValueFormatter");
        StringBuilder sb = new StringBuilder(field(lines.get(0), "mLabel") + ":");
        for (Entry e : (List<Entry>) field(lines.get(0), "mEntries")) {
            sb.append(' ').append(x.getFormattedValue(field(e, "x"), null)).append('=').append((float) field(e, "y"));
        }
        return sb.toString();
    }

    /** The page of a ViewPager at this position. */
    static View page(ViewGroup pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if ((int) field(pager.getChildAt(i).getLayoutParams(), "position") == position) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + position);
    }
}
