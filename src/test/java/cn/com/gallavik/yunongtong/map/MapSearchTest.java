/*
 * Exercises the map's search tool in its three modes: division by name, a place of one kind by
 * keyword, and coordinates. The search helper types into the tool's field, fires the keyboard's
 * search action and settles before the suggestion popup is read. Modes are switched through the
 * popup of the mode button between searches. Picking a kind also narrows the visible layers to
 * that kind.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.event.MapToolHandler;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapbase.tools.SearchTool;
import com.quavefen.mapframe.core.layer.StyleLayerManager;

import org.junit.Test;

/** 搜索: divisions by name, places of a kind by keyword (the map shows only that kind), coordinates. */
public class MapSearchTest extends MapTestBase {

    /**
     * Gets the search tool from the MapToolHandler that serves as the tool manager's listener. The
     * tool is returned so callers can read its popups.
     */
    static SearchTool search(MapActivity map, String keyword) {
        SearchTool tool = ((MapToolHandler) map.toolManager.listener).searchTool;
        tool.locationBinding.etSearch.setText(keyword);
        // This fires the action that the keyboard's search key would send, and that action starts
        // the search.
        tool.locationBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return tool;
    }

    @Test
    public void divisionPlaceAndCoordinate() {
        MapActivity map = openMap();
        click((View) map.toolManager.getToolViewByName(map.getString(R.string.search)));
        SearchTool tool = search(map, "鹤壁");
        View results = tool.suggestionPopup.getContentView();
        // A division suggestion shows its code in brackets before its name.
        assertEquals("[(4106)鹤壁市]", texts(results).toString());
        click(results, "(4106)鹤壁市");
        // Picking the division adds the highlight-region layer and centres the camera within 0.05°
        // of its middle.
        assertNotNull(style(map.mapView).getLayer(StyleLayerManager.HIGH_LIGHT_REGION));
        CameraPosition camera = map.mapView.getMapBoxMap().getCameraPosition();
        assertEquals(35.7, camera.target.getLatitude(), 0.05);
        assertEquals(114.3, camera.target.getLongitude(), 0.05);

        click(tool.locationBinding.llSearchMode);
        // Choosing the 养殖场 kind makes that layer visible and hides the others, such as 机井.
        click(tool.itemPopup.getContentView(), "养殖场");
        assertEquals("visible", style(map.mapView).getLayer("养殖场").getVisibility().getValue());
        assertEquals("none", style(map.mapView).getLayer("机井").getVisibility().getValue());
        results = search(map, "善堂").suggestionPopup.getContentView();
        // The keyword only matches places of the chosen kind.
        assertEquals("[善堂蛋鸡养殖场, 善堂肉羊养殖场]", texts(results).toString());
        click(results, "善堂肉羊养殖场");
        // Picking a place drops a single marker titled with its name and centres the camera on its
        // latitude.
        Marker marker = map.mapView.getMarkerManager().markers.values().iterator().next();
        assertEquals("善堂肉羊养殖场", field(marker, "title"));
        assertEquals(35.72, map.mapView.getMapBoxMap().getCameraPosition().target.getLatitude(), 1e-6);

        click(tool.locationBinding.llSearchMode);
        click(tool.itemPopup.getContentView(), "坐标");
        // Coordinate mode reads "longitude,latitude". It moves the camera there at zoom 16, and
        // the status bar names the division at that point.
        search(map, "113.6,34.78");
        assertEquals(16, map.mapView.getMapBoxMap().getCameraPosition().zoom, 1e-6);
        assertTrue(texts(map.statusBinding.root).contains("中原区"));
    }
}
