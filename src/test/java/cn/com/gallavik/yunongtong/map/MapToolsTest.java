/*
 * Runs each map tool from the main screen through simulated taps: the measure tool's point, length
 * and area modes, a tag's create, save, list and show cycle and its cancel, the feature attribute
 * query, the cached layer image around a point, and handing a destination to an external map app.
 * Each tool is chosen by its tool bar label. Its state is read back through the MapToolHandler
 * that serves as the tool manager's listener. Results come from toasts, marker fields, the style's
 * layers and sources, and the records the backend stored.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.event.MapToolHandler;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.util.AppEnv;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The map's tools: measure with the administrative lookup, tags, attribute query, layer cache and navigation. */
public class MapToolsTest extends MapTestBase {

    @Test
    public void measurePointShowsDivisionAndLineShowsLength() {
        MapActivity map = openMap();
        click(map, "量测");
        tap(map.mapView, 35.74, 114.14);
        MapToolHandler tools = (MapToolHandler) map.toolManager.listener;
        Marker marker = tools.measureTool.mapView.getMarkerManager().markers.values().iterator().next();
        // In point mode a tap drops a marker. Its snippet gives the coordinates to six decimals
        // and the address of the division at that point.
        assertEquals("经度:114.140000\n纬度:35.740000\n地址:河南省鹤壁市淇滨区金山街道金山村", field(marker, "snippet"));

        click(map, "长度");
        tap(map.mapView, 35.74, 114.14);
        tap(map.mapView, 35.74, 114.2);
        // The taps are 0.06° of longitude apart at 35.74° N. At about 903 m per 0.01°, that gives
        // 6 × 903 ≈ 5418 m, shown with two decimals as 5416.95米.
        assertEquals("长度:5416.95米", toast());
        click(map, "面积");
        tap(map.mapView, 35.74, 114.14);
        tap(map.mapView, 35.74, 114.2);
        tap(map.mapView, 35.79, 114.2);
        // Three taps close a triangle. Only the label is checked, not the area figure.
        assertTrue(toast().startsWith("面积:"));
    }

    @Test
    public void tagIsSavedListedAndShown() {
        MapActivity map = openMap();
        click(map, "标签");
        MapToolHandler tools = (MapToolHandler) map.toolManager.listener;
        // 新建 opens the tag dialog. After the name is entered, tvAddTag makes the next map tap add
        // a point to the tag.
        click(tools.tagMenuBinding.getRoot(), "新建");
        tools.tagTool.dialogBinding.etTagName.setText("巡查点");
        click(tools.tagTool.dialogBinding.tvAddTag);
        tap(map.mapView, 35.67, 114.47);
        // The tapped point appears as the first row of the create list, and that row's name field
        // is edited.
        EditText pointName = tools.tagTool.dialogBinding.lvTagCreate.getChildAt(0).findViewById(R.id.et_tag_name);
        long t = SystemClock.uptimeMillis();
        // A touch and a focus request come before setText, as a user's tap on the field would.
        pointName.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        pointName.requestFocus();
        pointName.setText("善堂村机井");
        click(tools.tagTool.dialogBinding.btConfirm);
        // Confirming stores the tag in the backend's bookmarks under the signed-in user, with its
        // points held as one string that contains the point's name.
        JsonObject saved = backend.find("bookmarks", "name", "巡查点");
        assertEquals("mapuser", saved.get("username").getAsString());
        assertTrue(saved.get("markers").getAsString().contains("善堂村机井"));

        // The menu is closed, the camera moved far off and the menu reopened. The saved tag is
        // then listed, and choosing it shows its point's marker and moves the camera to latitude
        // 35.74.
        click(map, "标签");
        map.mapView.moveToLocation(34.0, 113.0, 6);
        click(map, "标签");
        assertTrue(texts(tools.tagMenuBinding.getRoot()).contains("巡查点"));
        click(tools.tagMenuBinding.getRoot(), "巡查点");
        Marker marker = tools.tagTool.markerManager.markers.values().iterator().next();
        assertEquals("善堂村机井", field(marker, "title"));
        assertEquals(35.74, map.mapView.getMapBoxMap().getCameraPosition().target.getLatitude(), 1e-6);

        // after 取消, a tap on the map adds no point
        click(tools.tagMenuBinding.getRoot(), "新建");
        click(tools.tagTool.dialogBinding.tvAddTag);
        click(tools.tagTool.dialogBinding.btCancel);
        tap(map.mapView, 35.67, 114.47);
        // After the cancel, the marker manager is empty, so the marker shown earlier is gone as
        // well.
        assertTrue(tools.tagTool.markerManager.markers.isEmpty());
    }

    @Test
    public void queryShowsFeatureAttributes() {
        MapActivity map = openMap();
        click(map, "查询");
        tap(map.mapView, 35.78, 114.11);
        // A tap with no feature under it reports this in a toast and shows no attribute panel.
        assertEquals("所选位置未找到查询结果", toast());
        // This point lies inside a farmland feature. The panel shows the layer name, then each
        // attribute as name:value.
        tap(map.mapView, 35.737, 114.127);
        MapToolHandler tools = (MapToolHandler) map.toolManager.listener;
        assertEquals("[高标准农田, 项目名称:淇滨区高标准农田建设项目, 建设年度:2020, 建设面积(亩):3200]",
                texts(tools.queryTool.layerBinding.getRoot()).toString());
    }

    @Test
    public void cacheShowsImageAroundPoint() {
        MapActivity map = openMap();
        click(map, "缓存");
        MapToolHandler tools = (MapToolHandler) map.toolManager.listener;
        // Choosing the 基本农田 cache and tapping adds an image layer. Its source image is a WMS
        // request whose lot parameter carries the tapped longitude.
        click(tools.layerCacheBinding.getRoot(), "基本农田");
        tap(map.mapView, 35.74, 114.14);
        assertNotNull(style(map.mapView).getLayer("layer_cache_layer"));
        String image = field(style(map.mapView).getSource("layer_cache"), "uri").toString();
        assertTrue(image, image.startsWith("http://203.0.113.10:8849/demo-middleground-maptile/api/v1/wms/hcq_jbnt/?lot=114.1"));
        // Clicking 缓存 again ends the tool and removes the image layer.
        click(map, "缓存");
        assertNull(style(map.mapView).getLayer("layer_cache_layer"));
    }

    @Test
    public void navigationHandsDestinationToMapApp() {
        // Registers a fake install of an external map app: its package, one activity, and a VIEW
        // filter for the amapuri scheme, so that an intent with that scheme resolves to the
        // activity.
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(pm).installPackage(gaode);
        ComponentName route = new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
        shadowOf(pm).addActivityIfNotPresent(route);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("amapuri");
        shadowOf(pm).addIntentFilterForActivity(route, filter);
        AppEnv.init(org.robolectric.RuntimeEnvironment.getApplication());

        MapActivity map = openMap();
        click(map, "导航");
        // The tool first asks the user to pick a point on the map.
        assertTrue(texts(map.topMessageBinding.getRoot()).contains("请在地图上选一个点"));
        tap(map.mapView, 35.74, 114.14);
        // The first app offered is not installed, so a toast says so and nothing is started.
        click(dialog().getWindow().getDecorView(), "百度地图");
        assertEquals("当前设备未安装百度地图!", toast());
        click(dialog().getWindow().getDecorView(), "高德地图");
        // The installed app gets a VIEW intent with a route-plan URI, and its dlat and dlon are
        // the tapped point.
        android.net.Uri uri = shadowOf(map).getNextStartedActivity().getData();
        assertEquals("amapuri://route/plan/", uri.toString().substring(0, uri.toString().indexOf('?')));
        assertEquals(35.74, Double.parseDouble(uri.getQueryParameter("dlat")), 1e-6);
        assertEquals(114.14, Double.parseDouble(uri.getQueryParameter("dlon")), 1e-6);
    }
}
