/*
 * Checks the scenario hub after sign-in: each tile opens a list screen of only that scenario's
 * sites with a count, and the scene-map entry starts the map module. The map starts only when all
 * four permissions are held, and it passes the signed-in user's token. When the camera permission
 * is missing, only that one is requested, and a denial shows a toast and starts nothing.
 * Robolectric's shadows grant permissions and capture the intents that get started.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.quavefen.mapbase.map.SceneMapActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The hub: a tile opens its scenario's sites grouped by kind (列表模式); 场景地图 opens the map module's scene map. */
public class HubTest extends ScenariosTest {

    @Test
    public void tileListsItsScenarioSitesByKind() {
        Activity hub = hub();
        click(hub, R.id.iv_type1);
        List<String> shown = texts(next(hub));
        assertTrue(shown.containsAll(List.of("数字田园", "列表模式", "共2家", "青禾良田合作社", "金穗种植基地")));
        // A site from another scenario must not leak into this list.
        assertFalse(shown.contains("良种繁育中心"));

        click(hub, R.id.iv_type9);
        shown = texts(next(hub));
        assertTrue(shown.containsAll(List.of("数字渔场", "共1家", "清溪渔场")));
        assertFalse(shown.contains("青禾良田合作社"));

        click(hub, R.id.iv_type3);
        Activity mode = next(hub);
        click(mode, "翠园生菜基地");
        // This site opens a page by URL rather than a native detail screen, and the URL travels as
        // the "url" extra.
        assertEquals("http://203.0.113.1:8082/yicunshiyuan_v3/index.php?id=4", next(mode).getIntent().getStringExtra("url"));
    }

    @Test
    public void sceneMapOpensWithTheUsersToken() {
        Activity hub = hub();
        // All four permissions the scene map needs are granted up front, so no request dialog
        // appears.
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(hub, "场景地图");
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(SceneMapActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AppUtil.getUserToken(hub), started.getStringExtra("token"));
        // The token passed on must be one the backend issued at sign-in.
        assertTrue(backend.tokens.containsKey(started.getStringExtra("token")));
    }

    @Test
    public void sceneMapStaysClosedUnlessAllFourAreGranted() {
        Activity hub = hub();
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera is left ungranted, with a rationale flag set, so the permission request path
        // runs.
        shadowOf(hub.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        click(hub, "场景地图");
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        // Only the missing permission is requested; the three already granted are not asked for
        // again.
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        // Removes the permission dialog's launch from the queue, so the final check sees only
        // launches made by the app.
        shadowOf(hub).getNextStartedActivity(); // the system's permission dialog
        // -1 is PackageManager.PERMISSION_DENIED for the single requested permission.
        hub.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        // Lets the queued denial handling run before the toast is read.
        settle();
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        // Denying the permission leaves the scene map unopened.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
