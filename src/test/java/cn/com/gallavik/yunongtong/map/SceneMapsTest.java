/*
 * Covers two secondary map screens. The scene map is reached from the signed-in shell through 数农场景
 * and 场景地图. A tap on a scene area starts a page whose url extra ends with the user's token, and a
 * tap elsewhere shows a toast instead. The village revitalisation map is started directly. It
 * switches between its county and village layers, keeps the latest location fix, and opens a
 * content screen for a tapped village.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.map.SceneMapActivity;
import com.quavefen.mapbase.map.VillageRevitalizeMapActivity;

import org.junit.Test;

/** The scene map (数农场景 → 场景地图) and the village revitalisation map. */
public class SceneMapsTest extends MapTestBase {

    @Test
    public void sceneOpensItsPage() {
        grantMapPermissions();
        HeMainActivity shell = signIn("13800000001", "PASSWORD_PLACEHOLDER");
        click(shell, "数农场景");
        Activity scenarios = next(shell);
        click(scenarios, "场景地图");
        SceneMapActivity map = next(scenarios);
        // This screen is ready once its style has loaded, so the wait checks the style rather than
        // the status bar that openMap waits for.
        waitFor(() -> style(map.mapView) != null);
        settle();
        // The scene map opens zoomed out to 5.5.
        assertEquals(5.5, map.mapView.getMapBoxMap().getCameraPosition().zoom, 1e-6);

        tap(map.mapView, 33.0, 114.36);
        Intent page = shadowOf(map).getNextStartedActivity();
        // The page url ends with the token that AppUtil gives for this activity.
        assertEquals("http://203.0.113.10:8082/yicunshiyuan_v3/cai/runan/index.php?token=" + AppUtil.getUserToken(map), page.getStringExtra("url"));

        tap(map.mapView, 34.5, 113.0);
        // This point has no usable scene url, so a toast appears and no page is started.
        assertEquals("无效url", toast());
        click(map, R.id.iv_back);
        assertTrue(map.isFinishing());
    }

    @Test
    public void villageLayersAndContent() {
        grantMapPermissions();
        // Started directly without signing in. The location permissions are still granted first.
        VillageRevitalizeMapActivity map = start(VillageRevitalizeMapActivity.class);
        waitFor(() -> style(map.mapView) != null);
        settle();
        // At start the county layer is visible and the village layer hidden.
        assertEquals("visible", style(map.mapView).getLayer("典型县").getVisibility().getValue());
        assertEquals("none", style(map.mapView).getLayer("典型乡村").getVisibility().getValue());
        fix(map, 35.7, 114.3);
        // The fix is kept in the map view's location field.
        assertEquals(35.7, ((LatLng) field(map.mapView, "location")).getLatitude(), 1e-9);
        // Choosing 典型乡村 shows the village layer and hides the county one, so only one of the two
        // is visible at a time.
        click(map, "典型乡村");
        assertEquals("visible", style(map.mapView).getLayer("典型乡村").getVisibility().getValue());
        assertEquals("none", style(map.mapView).getLayer("典型县").getVisibility().getValue());

        // Zoom 10 on the village puts its feature under the tap, which opens a content screen with
        // the village name and its summary.
        map.mapView.moveToLocation(35.74, 114.14, 10);
        tap(map.mapView, 35.74, 114.14);
        Activity content = next(map);
        assertTrue(texts(content).containsAll(java.util.Arrays.asList("金山村", "金山村人居环境整治和集体经济发展。")));
    }
}
