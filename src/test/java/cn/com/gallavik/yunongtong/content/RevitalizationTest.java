/*
 * Tests the rural vitalisation case screens. The first test lists cases by industry type from the
 * village tab and opens one. Others follow the statistics, list and detail chain, and run a
 * keyword search that ends in an empty-result toast. The map test reads the map object's private
 * markers list and its marker-click listener by reflection, then uses the listener to open a case.
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.RevitalizationCaseActivity;
import cn.com.gallavik.yunongtong.fragment.VillageFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J20–J25: rural vitalisation cases by industry type, and the revitalisation case family. */
public class RevitalizationTest extends ContentTestBase {

    @Test
    public void casesByIndustryType() {
        HeMainActivity shell = signIn();
        click(shell, "乡村振兴");
        tap(fragment(shell, VillageFragment.class), "特色种植");
        Activity cases = next(shell);
        // The screen shows the type, its heading, then each case with its area.
        assertTrue(texts(cases).containsAll(Arrays.asList("特色种植", "特色种植典型案例", "小米种植示范园", "青山县", "富硒红薯基地", "东山市河东区")));
        assertFalse(texts(cases).contains("林下养鸡合作社"));
        click(cases, "富硒红薯基地");
        Activity detail = next(cases);
        // subList(2, 5) takes the name, area and description of the case. trim() removes
        // surrounding whitespace from the joined text.
        assertEquals("富硒红薯基地|东山市河东区|富硒红薯基地：发展规模稳步扩大，带动周边农户增收。", String.join("|", texts(detail).subList(2, 5)).trim());
    }

    /** The hebi build hides every entry of this family (VillageFragment, HeAPPItemAdapter), so it is started directly. */
    @Test
    public void caseStatisticsListAndDetail() {
        signIn();
        Activity stats = start(RevitalizationCaseActivity.class);
        assertTrue(texts(stats).containsAll(Arrays.asList("产业", "产业振兴典型案例", "2", "组织振兴典型案例")));
        click(stats, R.id.ll_statistics1);
        Activity list = next(stats);
        assertTrue(texts(list).containsAll(Arrays.asList("产业振兴典型案例", "山后村", "河湾村", "设施蔬菜带富一方")));
        // 柳林村 belongs to the 人才 group (it is the only marker left for that group on the map), so
        // it must not appear in the industry list.
        assertFalse(texts(list).contains("柳林村"));
        click(list, "河湾村");
        Activity detail = next(list);
        assertTrue(texts(detail).containsAll(Arrays.asList("河湾村", "设施蔬菜带富一方", "      设施蔬菜带富一方。\n      该村立足资源禀赋，走出了一条特色发展之路。")));
    }

    @Test
    public void searchCases() {
        signIn();
        Activity stats = start(RevitalizationCaseActivity.class);
        // A search from the statistics screen opens a results screen.
        search(stats, "桥");
        Activity found = next(stats);
        assertTrue(texts(found).contains("石桥村"));
        assertFalse(texts(found).contains("山后村"));
        // A second search on the results screen with no match only shows a toast.
        search(found, "不存在");
        assertEquals("搜索结果为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void casesOnMap() throws Exception {
        signIn();
        Activity stats = start(RevitalizationCaseActivity.class);
        click(stats, "地图");
        Activity map = next(stats);
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Two case markers are placed before any group is chosen. After choosing 人才, only one is
        // left, and it carries its case object.
        assertEquals(2, markers(aMap).size());
        click(map, "人才");
        List<Marker> shown = markers(aMap);
        assertEquals("柳林村", ((cn.com.gallavik.yunongtong.model.RevitalizationCaseName) shown.get(0).getObject()).getDetailsName());
        assertEquals(1, shown.size());
        Field listener = AMap.class.getDeclaredField("onMarkerClickListener");
        listener.setAccessible(true);
        ((AMap.OnMarkerClickListener) listener.get(aMap)).onMarkerClick(shown.get(0));
        assertTrue(texts(next(map)).contains("新农人返乡创业"));
    }

    @SuppressWarnings("unchecked")
    static List<Marker> markers(AMap aMap) throws Exception {
        Field f = AMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        return (List<Marker>) f.get(aMap);
    }
}
