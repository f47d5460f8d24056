package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import cn.com.gallavik.yunongtong.AppTestBase;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.quavefen.mapbase.map.MapActivity;
import com.quavefen.mapframe.core.maps.GMapView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The map screen as a user reaches it: signed in, 一张图 in the main bar, the permissions granted. */
public abstract class MapTestBase extends AppTestBase {

    /** The map screens are not the app's own BaseActivity, so AppManager does not close them. */
    @After
    public void closeMapScreens() {
        ActivityUtils.finishAllActivities();
    }

    /** The utilcode helpers (top activity, toasts) follow this test's application. */
    @Before
    public void followApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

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

    /** A location fix from the device's GPS. */
    public static void fix(android.app.Activity a, double lat, double lng) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) a.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle();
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

    /** Taps the view under root that shows this text (or its nearest clickable parent). */
    public static void click(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The text of the latest toast (the utilcode toasts show it in their own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(t.getView()));
    }

    /** A field of a stand-in object the map keeps (a marker's title and snippet, as its info window shows them). */
    public static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean shown(View v) {
        return v != null && v.getVisibility() == View.VISIBLE;
    }
}
