/*
 * Checks the rules the map tools depend on, mostly below the map screen. The geometry helpers'
 * midpoint, distance threshold and orientation codes, and the tile list around a box, are tested
 * against the utility classes alone. The request test goes through NetworkHelper and calls settle
 * after each call, so the callbacks have filled the shared answers list before it is read. The
 * layer group test opens the real map screen with openMap and drives the layer tree by clicks.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import com.gykj.networkmodule.NetworkHelper;
import com.quavefen.common_module.RegisterAppConstant;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IAreaInfoApiProxy;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.area_info.SnqyBean;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.util.GeoCalculator;
import com.quavefen.mapframe.core.util.TileGeometry;
import com.quavefen.mapframe.core.util.TileProjection;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import org.junit.Test;

/** The rules the map jobs rest on. */
public class MapRulesTest extends MapTestBase {

    @Test
    public void geoCalculatorMeasures() {
        // The midpoint is the plain mean of each coordinate: (114.14 + 114.15) / 2 = 114.145 and
        // (35.74 + 35.75) / 2 = 35.745. midPoint takes longitude before latitude, while
        // isWithinDistance below takes latitude first.
        assertArrayEquals(new double[]{114.145, 35.745}, GeoCalculator.midPoint(114.14, 35.74, 114.15, 35.75), 1e-9);
        // 0.01° of longitude at 35.74° N is about 903 m
        assertTrue(GeoCalculator.isWithinDistance(35.74, 114.14, 35.74, 114.15, 910));
        // The thresholds 910 and 895 sit on either side of the roughly 903 m distance, so the
        // check is pinned to within about 15 m.
        assertFalse(GeoCalculator.isWithinDistance(35.74, 114.14, 35.74, 114.15, 895));
        // Three points on one line give 0. For the path (0,0) to (1,1), the point (2,0) lies
        // clockwise and gives 1, and (0,2) lies counter-clockwise and gives 2.
        assertEquals(0, GeoCalculator.orientation(0, 0, 1, 1, 2, 2));
        assertEquals(1, GeoCalculator.orientation(0, 0, 1, 1, 2, 0));
        assertEquals(2, GeoCalculator.orientation(0, 0, 1, 1, 0, 2));
    }

    @Test
    public void tilesCoveringBoxPadsTheBoxByTiles() {
        // The box spans 0.1° each way, which is well under the width of one zoom-10 tile.
        List<long[]> tiles = TileGeometry.tilesCoveringBox(113.6, 34.7, 113.7, 34.8, 10);
        // This is the tile that holds the box's centre at the same zoom.
        long x = TileProjection.lonToTileXFloor(113.65, (byte) 10), y = TileProjection.latToTileYFloor(34.75, (byte) 10);
        // Each entry is {zoom, x, y}, so this finds the centre tile itself.
        assertTrue(tiles.stream().anyMatch(t -> t[0] == 10 && t[1] == x && t[2] == y));
        // A tile 100 columns west and 100 rows south of the centre is also listed, so the padding
        // reaches at least 100 tiles past the box.
        assertTrue(tiles.stream().anyMatch(t -> t[1] == x - 100 && t[2] == y + 100));
    }

    /** @MapBody parameters become the JSON body: a null argument takes the annotation's default. */
    @Test
    public void mapBodyCarriesDefaultsAndArguments() {
        // Each callback appends to this list, so it holds one entry per request, in call order.
        List<Object> answers = new ArrayList<>();
        NetworkHelper.NetWorkResult<DataResponse<List<SnqyBean>>> result = new NetworkHelper.NetWorkResult<DataResponse<List<SnqyBean>>>() {
            @Override
            public void onSuccess(DataResponse<List<SnqyBean>> response) {
                // A success records the first item's sshy followed by its count, e.g. 农产品加工 and 2.
                answers.add(response.getData().get(0).sshy + response.getData().get(0).count);
            }

            @Override
            public void onError(int code, String msg, Object[] args, Throwable e, DataResponse<List<SnqyBean>> apiResp) {
                // A failure records the code followed by the message, e.g. 500 and 不支持的请求
                // xyzStatistics.
                answers.add(code + msg);
            }

            @Override
            public void onRequestEnd() {
            }

            @Override
            public void onRequestInvoke(Observable call) {
            }
        };
        // The request handler is looked up by the map module's application class name, and the
        // proxy is built from the API interface.
        IAreaInfoApiProxy api = NetworkHelper.getInstance().getRequestHandler(
                RegisterAppConstant.getIApplication("com.quavefen.mapbase.MapApplication")).buildRequest(IAreaInfoApiProxy.class);
        // A null first argument leaves the annotation's default in place, so this call succeeds.
        api.snqyStatistics(null, "4106").callBack(result).request();
        // Settling here lets the first request finish before the second starts, which keeps the
        // two answers in this order.
        settle();
        // An explicit first argument replaces the default, and the server answers 500 for this
        // path.
        api.snqyStatistics("http://203.0.113.10:8849/shared-exchange-server/api/v1/digitalAgricultureMapApp/xyzStatistics", "4106").callBack(result).request();
        settle();
        assertEquals("[农产品加工2, 500不支持的请求 xyzStatistics]", answers.toString());
    }

    /** A layer group's box turns all its layers on unless all are on, then all off. */
    @Test
    public void layerGroupVisibility() {
        MapActivity map = openMap();
        click(map, "图层");
        ExpandableListView tree = map.binding.epLvLayer;
        // This expands the group. advance(500) gives its child rows time to appear before row
        // searches for them.
        click(tree, "行政区划");
        advance(500);
        // Unchecking one county layer leaves the group only partly on, so the next group click has
        // to turn every layer on.
        click(MapScreenTest.row(tree, "县域").findViewById(R.id.iv_check));
        // Index 1 is the 行政区划 group, matching the group order asserted in MapScreenTest.
        List<Layer> divisions = map.layerAdapter.layersByGroup.get(1);
        click(MapScreenTest.row(tree, "行政区划").findViewById(R.id.iv_check));
        for (Layer l : divisions) assertEquals("visible", l.getVisibility().getValue());
        // With every layer now on, the same group click turns all of them off.
        click(MapScreenTest.row(tree, "行政区划").findViewById(R.id.iv_check));
        for (Layer l : divisions) assertEquals("none", l.getVisibility().getValue());
    }
}
