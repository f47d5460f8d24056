/*
 * Robolectric tests of SketchGeometry's vertex editing on a live MapboxMap. setUp builds an
 * offscreen MapView, idles the main looper so getMapAsync can hand over the map, and centres the
 * camera on the area the test points lie in. Each test builds a sketch through the sketch helper,
 * picks one vertex either by hit-testing its screen position or through the sketch's key, and
 * replaces it. It then checks that only that vertex changed.
 */
package com.quavefen.mapframe.core.sketch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.sketch.geometry.LineGeometry;
import com.quavefen.mapframe.core.sketch.geometry.PolygonGeometry;
import com.quavefen.mapframe.core.sketch.geometry.SketchGeometry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 草图编辑：按住某个顶点拖动只移动该顶点；key 指向最后加入的顶点
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SketchEditTest {
    private MapboxMap map;

    @Before
    public void setUp() {
        // A one-slot array lets the lambda pass the map out. ready[0] is read only after the main
        // looper has been idled, so the callback has had its turn to run.
        MapboxMap[] ready = new MapboxMap[1];
        new MapView(RuntimeEnvironment.getApplication(), new MapboxMapOptions()).getMapAsync(m -> ready[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        map = ready[0];
        // The camera is centred at 34.70 N, 113.61 E, zoom 14, right where the test points lie
        // (113.59 to 113.63 E, 34.69 to 34.73 N). toScreenLocation and hitTest therefore work on
        // pixel positions near the view.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.70, 113.61), 14));
    }

    /**
     * The first point starts the sketch through addPoint, and each later one goes through
     * appendPoint on the current geometry, as vertices are added one by one. points must hold at
     * least one point, since points[0] is read unconditionally.
     */
    private static SketchGeometry sketch(MapboxMap map, GeometryType type, Point... points) {
        SketchGeometry sketch = SketchGeometry.create(map, type);
        sketch.addPoint(points[0]);
        for (int i = 1; i < points.length; i++) {
            sketch.appendPoint(sketch.getGeometry(), points[i]);
        }
        return sketch;
    }

    @Test
    public void draggingALineVertexMovesThatVertex() {
        Point a = Point.fromLngLat(113.60, 34.70), b = Point.fromLngLat(113.61, 34.70), c = Point.fromLngLat(113.62, 34.70);
        SketchGeometry line = sketch(map, GeometryType.line, a, b, c);
        // The screen position of b (113.61, 34.70) is hit-tested, so the touch's key should name
        // the middle vertex. Replacing through that key must then leave a and c at indices 0 and
        // 2.
        GeoTouchAction touch = line.hitTest(map, map.getProjection().toScreenLocation(new LatLng(34.70, 113.61)));
        Point moved = Point.fromLngLat(113.61, 34.71);
        line.replacePoint(line.getGeometry(), moved, touch.getKey());
        List<Point> points = ((LineGeometry) line.getGeometry()).coordinates();
        assertEquals(a, points.get(0));
        assertEquals(moved, points.get(1));
        assertEquals(c, points.get(2));
    }

    @Test
    public void polygonKeyNamesTheLastVertex() {
        Point a = Point.fromLngLat(113.60, 34.70), b = Point.fromLngLat(113.62, 34.70),
                c = Point.fromLngLat(113.62, 34.72), d = Point.fromLngLat(113.60, 34.72);
        SketchGeometry polygon = sketch(map, GeometryType.polygon, a, b, c, d);
        // After four vertices the key is asserted as p.0.r.3.v. Replacing through it must move
        // ring index 3, the vertex d added last, while a at index 0 stays put.
        assertEquals("p.0.r.3.v", polygon.key);
        Point moved = Point.fromLngLat(113.59, 34.73);
        polygon.replacePoint(polygon.getGeometry(), moved, polygon.key);
        List<Point> ring = ((PolygonGeometry) polygon.getGeometry()).coordinates().get(0);
        assertEquals(a, ring.get(0));
        assertEquals(moved, ring.get(3));
        // 再拖动顶点 b
        GeoTouchAction touch = polygon.hitTest(map, map.getProjection().toScreenLocation(new LatLng(34.70, 113.62)));
        polygon.replacePoint(polygon.getGeometry(), Point.fromLngLat(113.63, 34.69), touch.getKey());
        ring = ((PolygonGeometry) polygon.getGeometry()).coordinates().get(0);
        assertEquals(Point.fromLngLat(113.63, 34.69), ring.get(1));
        // A size of 4 shows that moving b edited the ring in place rather than inserting a vertex.
        // The ring as read here holds the four drawn points with no closing repeat.
        assertEquals(4, ring.size());
    }
}
