package cn.com.gallavik.yunongtong.map;

import android.view.View;
import android.widget.ListView;

import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.marker.MarkerView;
import com.mapbox.mapboxsdk.style.layers.Layer;

import org.junit.Test;

public class ExploreTest extends MapTestBase {
    void p(String s, MapActivity map) {
        System.out.println("== " + s + " " + texts(map));
        for (MarkerView m : map.mapView.getMarkerViewManager().markers.values()) System.out.println("   MV " + m.id + " " + texts(m.view));
        StringBuilder sb = new StringBuilder();
        for (Layer l : style(map.mapView).getLayers()) if (l.getId().startsWith("thematic") || l.getId().contains("query")) sb.append(l.getId()).append(' ');
        System.out.println("   LAYERS " + sb + " CAM " + map.mapView.getMapBoxMap().getCameraPosition().zoom + " " + map.mapView.getMapBoxMap().getCameraPosition().target.getLatitude());
    }
    @Test
    public void explore() {
        MapActivity map = openMap();
        String[][] entries = {{"种植业", "粮食作物专题图"}, {"养殖业", "养殖分布专题图"}, {"农田管理", "高标准农田专题图"}, {"农田管理", "两区划定专题图"}, {"农田管理", "确权登记专题图"}};
        for (String[] e : entries) {
            if (System.getProperty("only") != null && !e[1].startsWith(System.getProperty("only"))) continue;
            try {
                click(map, "专题图");
                System.out.println("GROUPS " + texts(map.binding.ryTypeGroup) + " " + map.binding.ryTypeGroup.getChildCount());
                click(map.binding.ryTypeGroup, e[0]);
                ListView lv = map.binding.lvThematic;
                System.out.println("LIST " + texts(lv));
                View row = MapScreenTest.row(lv, e[1]);
                lv.performItemClick(row, lv.getPositionForView(row), 0);
                settle();
                advance(1000);
                settle();
                p(e[1], map);
                tap(map.mapView, 35.7, 114.3);
                advance(1000);
                settle();
                p(e[1] + " tapped", map);
                lv.performItemClick(row, lv.getPositionForView(row), 0);
                settle();
                p(e[1] + " off", map);
            } catch (Throwable t) {
                System.out.println("!! " + e[1] + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
