package cn.com.gallavik.yunongtong.map;

import com.quavefen.mapbase.map.MapActivity;
import com.mapbox.mapboxsdk.style.layers.Layer;

import org.junit.Test;

public class ExploreTest extends MapTestBase {
    void p(String s, MapActivity map) {
        System.out.println("== " + s + " " + texts(map));
        if (dialog() != null) System.out.println("   DIALOG " + texts(dialog().getWindow().getDecorView()));
    }
    @Test
    public void explore() {
        MapActivity map = openMap();
        p("start", map);
        String[] tools = System.getProperty("tools", "图层,专题图,标签,查询,量测,采集,缓存,区域统计,导航,区域信息,气象,定位").split(",");
        for (String t : tools) {
            try {
                click(map, t);
                p(t, map);
                tap(map.mapView, 35.74, 114.14);
                p(t + " tapped", map);
                click(map, t);
            } catch (Throwable e) {
                System.out.println("!! " + t + " " + e);
                e.printStackTrace(System.out);
            }
        }
    }
}
