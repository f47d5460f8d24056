package com.quavefen.mapframe.tmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.quavefen.mapbase.R;
import com.quavefen.mapframe.core.enumeration.GeometryType;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.manager.ToolManager;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapframeSmokeTmpTest {
    @Test
    public void smoke() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        MapboxMap[] ready = new MapboxMap[1];
        GMapView mapView = new GMapView(activity, new MapboxMapOptions(), m -> ready[0] = m);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(mapView, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ready[0]);
        ready[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(34.7, 113.6), 14));
        ToolManager tm = ToolManager.newInstance().init(activity, mapView, true);
        List<String> log = new ArrayList<>();
        tm.setOnToolClickListener(new ToolManager.OnToolViewActivateListener() {
            public void activate(IToolView t) { log.add("+" + t.getmToolName()); }
            public void deactivate(IToolView t) { log.add("-" + t.getmToolName()); }
        });
        tm.addView(activity.getLayoutInflater().inflate(R.layout.map_feature, null, false), new RelativeLayout.LayoutParams(-2, -2));
        ToolView tag = (ToolView) tm.getToolViewByName(activity.getString(R.string.tag));
        ToolView query = (ToolView) tm.getToolViewByName(activity.getString(R.string.query));
        ToolView layer = (ToolView) tm.getToolViewByName(activity.getString(R.string.layer));
        tag.performClick(); query.performClick(); layer.performClick(); query.performClick();
        System.out.println(log);
        assertEquals("[+标签, -标签, +查询, +图层, -查询]".replace("标签", activity.getString(R.string.tag)).replace("查询", activity.getString(R.string.query)).replace("图层", activity.getString(R.string.layer)), log.toString());
        // sketch by map clicks
        mapView.startSketch(GeometryType.polygon);
        MapboxMap map = ready[0];
        float[][] pts = {{400, 800}, {700, 800}, {700, 1100}, {400, 1100}};
        for (float[] p : pts) tap(mapView, p[0], p[1]);
        Polygon polygon = (Polygon) mapView.getSketchGeometry();
        System.out.println(polygon.toJson());
        assertEquals(5, polygon.coordinates().get(0).size());
        // drag vertex 2
        drag(mapView, 700, 1100, 800, 1200);
        polygon = (Polygon) mapView.getSketchGeometry();
        LatLng moved = map.getProjection().fromScreenLocation(new android.graphics.PointF(800, 1200));
        assertEquals(moved.getLongitude(), polygon.coordinates().get(0).get(2).longitude(), 1e-6);
        mapView.sketchUnDo();
        assertEquals(map.getProjection().fromScreenLocation(new android.graphics.PointF(700, 1100)).getLongitude(), ((Polygon) mapView.getSketchGeometry()).coordinates().get(0).get(2).longitude(), 1e-6);
        mapView.sketchReDo();
        mapView.stopSketch();
        assertNull(mapView.getSketchGeometry());
        System.out.println(com.mapbox.geojson.Point.fromLngLat(1,2).equals(com.mapbox.geojson.Point.fromLngLat(1,2)));
    }

    static void tap(GMapView v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    static void drag(GMapView v, float x, float y, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x2, y2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
