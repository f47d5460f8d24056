/*
 * Tests the thematic maps, the 区域统计 cards and the 区域信息 panel on the main map screen. openThematic
 * picks a group and an entry from the 专题图 panel. markers gathers the texts of the division
 * markers, and card finds the visible bottom pager, moves it to a page and reads that page's
 * texts. Tapping a division on a thematic map replaces the markers with those of its subdivisions.
 * One test removes backend rows for a single division and restores them in a finally block.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.marker.MarkerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** 专题图 with their division markers and bottom cards; 区域统计 cards; 区域信息 panel. */
public class ThematicTest extends MapTestBase {

    /**
     * The entry is chosen through performItemClick, which runs the list's item-click listener the
     * way a real tap on the row would.
     */
    static void openThematic(MapActivity map, String group, String entry) {
        click(map, "专题图");
        click(map.binding.ryTypeGroup, group);
        ListView list = map.binding.lvThematic;
        View row = MapScreenTest.row(list, entry);
        list.performItemClick(row, list.getPositionForView(row), 0);
        settle();
    }

    static String markers(MapActivity map) {
        List<String> l = new ArrayList<>();
        // Marker texts are joined in the order the marker manager's values yield them.
        for (MarkerView m : map.mapView.getMarkerViewManager().markers.values()) l.addAll(texts(m.view));
        return l.toString();
    }

    /** The texts of one page of the bottom card pager, brought into view as a swipe would. */
    static String card(MapActivity map, int page) {
        // Finds the first visible pager under the tool layout.
        ViewPager pager = pager(map.toolManager.toolLayout);
        pager.setCurrentItem(page);
        settle();
        return texts(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView()).toString();
    }

    /**
     * Depth-first search. It only returns a pager whose visibility is VISIBLE, and it returns null
     * when none is found.
     */
    static ViewPager pager(View v) {
        if (v instanceof ViewPager && v.getVisibility() == View.VISIBLE) return (ViewPager) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void foodCropMapWithCardsAndCounties() {
        MapActivity map = openMap();
        openThematic(map, "种植业", "粮食作物专题图");
        // At province level each city gets one marker with its area, and the status bar names the
        // province.
        assertEquals("[90万亩, 282万亩]", markers(map));
        assertNotNull(style(map.mapView).getLayer("thematic_food_crop"));
        assertTrue(texts(map.statusBinding.root).contains("河南省"));
        // Page 1 is the overview, shown as 2/6, with its percentages and totals.
        assertEquals("[粮食作物专题图, 总体情况(2/6), 5.27%, 5.26%, 181.04, 409.20]", card(map, 1));
        assertTrue(card(map, 2).contains("小麦, 45.45%"));
        // Tapping a city drills down to its three counties and zooms the camera to 8.
        tap(map.mapView, 35.7, 114.3);
        assertEquals("[60万亩, 144万亩, 78万亩]", markers(map));
        assertEquals(8.0, map.mapView.getMapBoxMap().getCameraPosition().zoom, 1e-6);
        click(map, "专题图");
        click(map.binding.ryTypeGroup, "种植业");
        View economic = MapScreenTest.row(map.binding.lvThematic, "经济作物专题图");
        map.binding.lvThematic.performItemClick(economic, map.binding.lvThematic.getPositionForView(economic), 0);
        // This entry is not open yet, so choosing it only shows a toast.
        assertEquals("暂未开放", toast());
    }

    @Test
    public void farmingAndFarmlandMapsShowTheirFigures() {
        MapActivity map = openMap();
        openThematic(map, "养殖业", "养殖分布专题图");
        // Each thematic map replaces the previous one's markers with its own figures.
        assertEquals("[1家, 5家]", markers(map));
        assertTrue(card(map, 1).contains("3.15万"));
        openThematic(map, "农田管理", "高标准农田专题图");
        assertEquals("[1.80万亩, 8.30万亩]", markers(map));
        assertTrue(card(map, 3).contains("机井, 眼, 106"));
        openThematic(map, "农田管理", "两区划定专题图");
        // This map shows two figures per division, written as x/y万亩.
        assertEquals("[1/0万亩, 7/1万亩]", markers(map));
        assertTrue(card(map, 4).contains("36个, 9个, 23人, 55个"));
        openThematic(map, "农田管理", "确权登记专题图");
        assertEquals("[0.75万亩, 3.17万亩]", markers(map));
        assertTrue(card(map, 2).contains("鹤壁市, 3.17"));
    }

    /** A division without projects shows its shares of them as 0.00%. */
    @Test
    public void farmlandDivisionWithoutProjects() {
        // Removes every farmland project whose division code starts with 4106. The finally block
        // adds them back, so later tests see the full data even if an assertion fails.
        List<JsonObject> projects = backend.where("farmland_projects", p -> p.get("qhdm").getAsString().startsWith("4106"));
        projects.forEach(backend.data.get("farmland_projects")::remove);
        try {
            MapActivity map = openMap();
            openThematic(map, "农田管理", "高标准农田专题图");
            // This point lies inside division 4106, which now has no projects.
            tap(map.mapView, 35.5, 114.1);
            // Card 2 is the project statistics page, page 3 of 4.
            assertEquals("[高标准农田专题图, 建设项目统计(3/4), 0个, 0.00%, 0, 0个, 0.00%]", card(map, 2));
        } finally {
            projects.forEach(backend.data.get("farmland_projects")::add);
        }
    }

    @Test
    public void areaStatisticsCardsOfCentreDivision() {
        MapActivity map = openMap();
        click(map, "区域统计");
        // With no tap, the cards describe the division at the map's centre.
        assertEquals("[区域统计结果, 涉农企业, 1, 农民专业合作社]", card(map, 0));
        assertEquals("[区域统计结果, 承包经营权, 12965.1, 3]", card(map, 1));
        assertEquals("[区域统计结果, 农田水利, 1, 0, 1]", card(map, 2));
        assertEquals("[区域统计结果, 畜牧数据, 1, 1, 1]", card(map, 4));
    }

    @Test
    public void areaInformationOfTappedDivision() {
        MapActivity map = openMap();
        click(map, "区域信息");
        tap(map.mapView, 35.74, 114.14);
        // The panel gives each count with its unit before the kind of item it counts, for the
        // tapped village.
        assertTrue(texts(map).toString().contains("区域信息统计, 金山村, 1个, 养殖场, 1块, 两区地块, 2眼, 机井, 1家, 涉农企业, 1个, 生鲜乳收购站, 1个, 屠宰场"));
    }
}
