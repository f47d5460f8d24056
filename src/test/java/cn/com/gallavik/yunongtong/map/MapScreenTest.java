/*
 * Drives the main map screen after openMap. It checks the status bar text and the tool labels,
 * moves the camera with a simulated GPS fix and with moveToLocation, and hides layers and opens
 * the legend from the layer tree. The static row helper is shared with MapRulesTest and
 * ThematicTest.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.map.MapActivity;

import org.junit.Test;

/** 一张图: the status bar, location, back, and the layer tree with its legend. */
public class MapScreenTest extends MapTestBase {

    @Test
    public void statusBarShowsCentreAndDivision() {
        MapActivity map = openMap();
        // For the default centre at zoom 10, the status bar reads in this order: longitude,
        // latitude, the zoom label, the zoom, the village name and its division code.
        assertEquals("[经度:114.14, 纬度:35.74, 级别:, 10.0, 金山村, 410611001001]", texts(map.statusBinding.root).toString());
        assertTrue(texts(map).containsAll(java.util.Arrays.asList("图层", "专题图", "标签", "查询", "量测", "采集", "缓存", "区域统计", "定位", "导航", "区域信息", "气象")));
    }

    @Test
    public void locationFixMovesCameraAndBackCloses() {
        MapActivity map = openMap();
        // The fix centres the camera on its point at zoom 13, and the status bar switches to the
        // village under it.
        fix(map, 35.67, 114.47);
        CameraPosition camera = map.mapView.getMapBoxMap().getCameraPosition();
        assertEquals(114.47, camera.target.getLongitude(), 1e-6);
        assertEquals(13.0, camera.zoom, 1e-6);
        assertTrue(texts(map.statusBinding.root).contains("善堂村"));

        // The camera is moved away first so that the later 定位 click visibly returns it to the last
        // fix.
        map.mapView.moveToLocation(34.78, 113.6, 9);
        assertTrue(texts(map.statusBinding.root).contains("中原区"));
        click(map, "定位");
        assertEquals(35.67, map.mapView.getMapBoxMap().getCameraPosition().target.getLatitude(), 1e-6);

        // The back tool is found by the text of its string resource.
        click((View) map.toolManager.getToolViewByName(map.getString(R.string.back)));
        assertTrue(map.isFinishing());
    }

    @Test
    public void layerTreeHidesLayersAndShowsLegend() {
        MapActivity map = openMap();
        click(map, "图层");
        ExpandableListView tree = map.binding.epLvLayer;
        assertEquals("[农业主体, 行政区划, 农业资源, 底图]", map.layerAdapter.layerNames.toString());
        click(tree, "行政区划");
        advance(500);
        // Unchecking 村域 hides both its line layer and its companion _fill layer.
        click(row(tree, "村域").findViewById(R.id.iv_check));
        assertEquals("none", style(map.mapView).getLayer("村域").getVisibility().getValue());
        assertEquals("none", style(map.mapView).getLayer("村域_fill").getVisibility().getValue());

        click(tree, "农业资源");
        advance(500);
        // The legend icon opens the legend panel, titled with that row's layer name.
        click(row(tree, "高标准农田").findViewById(R.id.iv_legend));
        assertTrue(shown(map.legendBinding.root));
        assertEquals("高标准农田", map.legendBinding.legendTitleText.getText().toString());
        click(map.legendBinding.legendCloseImage);
        assertFalse(shown(map.legendBinding.root));
    }

    /**
     * Only direct children of the list are searched, so a row counts only once the list has laid
     * it out. When no row shows the text, an AssertionError names it.
     */
    static View row(android.view.ViewGroup tree, String text) {
        for (int i = 0; i < tree.getChildCount(); i++) {
            if (withText(tree.getChildAt(i), text) != null) return tree.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}
