package cn.com.gallavik.yunongtong.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.com.gallavik.yunongtong.AppTestBase;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.maps.GMapView;

import org.robolectric.RuntimeEnvironment;

/** The map screen as a user reaches it: signed in, 一张图 in the main bar, the permissions granted. */
public abstract class MapTestBase extends AppTestBase {

    public static void grantMapPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static MapActivity openMap() {
        grantMapPermissions();
        HeMainActivity shell = signIn("13800000001", "PASSWORD_PLACEHOLDER");
        click(shell, "一张图");
        MapActivity map = next(shell);
        waitFor(() -> map.statusBinding != null);
        settle();
        return map;
    }

    /** A tap on the map at this place. */
    public static void tap(GMapView mapView, double lat, double lng) {
        PointF p = mapView.getMapBoxMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        advance(400);
        settle();
    }

    public static Style style(GMapView mapView) {
        return mapView.getMapBoxMap().getStyle();
    }

    public static boolean shown(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }
}
