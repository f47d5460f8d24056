/*
 * Checks the site markers on the map screens. Markers are read from the map object's private list,
 * and a tap calls its stored marker-click listener through tapMarker. A scenario's map tab marks
 * its own sites and centres the camera, and a tapped marker opens the detail screen that suits the
 * site. The hub's map marks every scenario's sites, and its side drawer filters the markers by
 * type. slide() is needed because the drawer only moves as time is advanced.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosDetailActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosVillageDetailActivity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;

import java.util.List;

import org.junit.Test;

/** The sites on the AMap stand-in: a scenario's 地图模式 tab, and the hub's map of every scenario with its type drawer. */
public class MapModeTest extends ScenariosTest {

    @Test
    public void scenarioMapTabMarksItsSites() {
        Activity hub = hub();
        click(hub, R.id.iv_type1);
        Activity mode = next(hub);
        click(mode, "地图模式");
        View map = mode.findViewById(R.id.map);
        // One marker per site in this scenario; the list view reports two for it as well.
        assertEquals(2, markers(map).size());
        // The camera position is read from a private field; the tab centres at latitude 35.72 and
        // zoom 10.
        CameraPosition camera = field(((MapView) map).getMap(), "cameraPosition");
        assertEquals(35.72, camera.target.latitude, 1e-6);
        assertEquals(10f, camera.zoom, 0f);
        tapMarker(map, "金穗种植基地");
        Activity detail = next(mode);
        // An ordinary site's marker opens the site detail screen with that site's data.
        assertEquals(NumberScenariosDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).containsAll(List.of("数字田园", "金穗种植基地", "1800.0")));

        click(hub, R.id.iv_type63);
        mode = next(hub);
        click(mode, "地图模式");
        tapMarker(mode.findViewById(R.id.map), "山后村");
        // In the village scenario, a marker opens the village detail screen instead.
        assertEquals(NumberScenariosVillageDetailActivity.class, next(mode).getClass());
    }

    @Test
    public void hubMapSwitchesTypesInItsDrawer() {
        Activity hub = hub();
        click(hub, "地图模式");
        Activity mapScreen = next(hub);
        View map = mapScreen.findViewById(R.id.map);
        // The hub map starts with all scenarios together, eleven sites in total.
        assertEquals(11, markers(map).size());
        click(mapScreen, R.id.iv_left);
        // The drawer needs time advanced frame by frame before its items are laid out and can be
        // clicked.
        slide(mapScreen.findViewById(R.id.dl));
        // The drawer lists "all" and each type, each with its site count.
        assertTrue(texts(mapScreen).containsAll(List.of("全部", "11", "数字田园", "2", "数字渔场", "1")));

        click(mapScreen, "数字渔场");
        // Choosing a type in the drawer redraws the map with that type's markers only.
        assertEquals(1, markers(map).size());
        tapMarker(map, "清溪渔场");
        Activity detail = next(mapScreen);
        assertTrue(texts(detail).containsAll(List.of("数字渔场", "清溪渔场", "养殖面积")));

        click(mapScreen, "全部");
        assertEquals(11, markers(map).size());
        tapMarker(map, "河湾家园");
        assertEquals(NumberScenariosVillageDetailActivity.class, next(mapScreen).getClass());
        tapMarker(map, "翠园生菜基地");
        Activity browser = next(mapScreen);
        assertEquals(BrowserActivity.class, browser.getClass());
        // Sites that open by URL go to BrowserActivity, with the same URL the list view passes.
        assertEquals("http://203.0.113.1:8082/yicunshiyuan_v3/index.php?id=4", browser.getIntent().getStringExtra("url"));
    }
}
