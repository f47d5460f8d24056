/*
 * Shows a GMapView full screen and turns a tap on a map feature into a web page opened in
 * WebViewActivity. onCreate builds the map with fixed options and routes its callbacks back here
 * through IMapEvent. onMapClick selects the feature under the tap, maps its numeric sceneid to a
 * page address, adds the token from the launching intent, and starts the web activity. Location
 * fixes arrive over EventBus on the main thread and are handed to the map view. Each lifecycle
 * step is forwarded to the map view, and EventBus registration is released in onStop when
 * finishing or else in onDestroy.
 */
package com.quavefen.mapbase.map;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.WebViewActivity;
import com.quavefen.mapbase.feature.SceneCloseListener;
import com.quavefen.mapbase.feature.SceneMapReadyListener;
import com.quavefen.mapframe.core.event.IMapEvent;
import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.core.util.FeatureSet;
import com.gykj.locationservice.LocationClient;
import com.gykj.locationservice.ServiceLocation;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;
import com.mapbox.mapboxsdk.maps.Projection;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SceneMapActivity extends AppCompatActivity implements IMapEvent {
    /**
     * Created in onCreate and used by every lifecycle forwarder and callback below, so nothing may
     * touch it before onCreate has run.
     */
    public GMapView mapView;
    /**
     * 是否尚未收到首个定位点
     */
    public boolean locationPending = true;
    /**
     * Read from the launching intent's "token" extra and may be null, in which case onMapClick
     * opens pages with no token parameter.
     */
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view is built; the matching unregister happens in onStop when
        // finishing, or in onDestroy if still registered.
        EventBus.getDefault().register(this);//为要注册类增加注册
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setContentView(R.layout.activity_scene_map);
        ActionBar actionBar = getSupportActionBar();
        // A null action bar means the theme supplies none, so there is nothing to hide.
        if (actionBar != null) {
            actionBar.hide();
        }
        token = getIntent().getStringExtra("token");
        MapboxMapOptions mapboxMapOptions = new MapboxMapOptions();
        mapboxMapOptions.setPrefetchesTiles(true);
        mapboxMapOptions.compassEnabled(true);
        // Rotation and tilt gestures are off while the compass stays on; a max zoom of 16.99 keeps
        // the camera just below level 17.
        mapboxMapOptions.rotateGesturesEnabled(false);
        mapboxMapOptions.tiltGesturesEnabled(false);
        mapboxMapOptions.logoEnabled(false);
        mapboxMapOptions.attributionEnabled(false);
        mapboxMapOptions.maxZoomPreference(16.99);
        SceneMapReadyListener sceneMapReadyListener = new SceneMapReadyListener(this);
        mapView = new GMapView(this, mapboxMapOptions, sceneMapReadyListener);
        FrameLayout fl_container = findViewById(R.id.fl_container);
        fl_container.addView(mapView);
        // Routes map taps and camera, compass and touch callbacks to the IMapEvent methods below;
        // without it onMapClick would never run.
        mapView.setMapEvent(this);
        findViewById(R.id.iv_back).setOnClickListener(new SceneCloseListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop may already have unregistered a finishing activity, so the check avoids a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mapView.onDestroy();
        // Location updates requested for this activity are stopped as it goes away.
        LocationClient.getInstance().stopLoc(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Clears any selection on return, so a feature tapped before opening a web page does not
        // stay selected.
        mapView.clearSelectSetAndRender();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
        // Only a finishing activity drops its subscription here; a stop caused by opening a web
        // page keeps it, so location events still reach the map.
        if (isFinishing()) {
            //取消注册
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        MapboxMap mapBoxMap = mapView.getMapBoxMap();
        Projection projection = mapBoxMap.getProjection();
        // Selection works on screen pixels, so the tapped LatLng is projected first and the result
        // is read back through getSelectSet.
        PointF screenLocation = projection.toScreenLocation(point);
        mapView.selectFeatureByPoint(screenLocation, null);
        Map<String, FeatureSet> selectSet = mapView.getSelectSet();
        // Only the first key the map's iterator yields is used, so when several sets are hit,
        // which one wins depends on the map's ordering.
        if (!selectSet.isEmpty()) {//点中了要素
            String key = selectSet.keySet().iterator().next();

            FeatureSet featureSet = selectSet.get(key);
            List<Feature> features = featureSet.features();
            if (!features.isEmpty()) {
                // Only the first feature of that set is used; it is expected to carry a numeric
                // "sceneid" property, which picks the page below.
                Feature villageFeature = features.get(0);
                String url = null;
                villageFeature.getStringProperty("url");
                int id = villageFeature.getNumberProperty("sceneid").intValue();
                // Each id is compared in turn and the ids are distinct, so at most one branch
                // assigns. Some pages get "?" plus the id appended, e.g. id 10 ends in
                // "index.php?10"; an unlisted id such as 12 leaves url null.
                if (id == 10)url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "cai/neixiang/index.php?" + id;
                if (id == 11)
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "cai/runan/index.php";
                if (id == 13)
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "cai/linying/index.php";

                if (id == 14)//cha
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "cha/guangshan/index.php?" + id;
                if (id == 15)
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "cha/xinxian/index.php";

                if (id == 19)//guo
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "guo/lingbao/index.php?" + id;
                if (id == 20)
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "guo/xixia/index.php";
                if (id == 21)
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "jun/xixia/index.php";

                // These entries go through a relative page_link.php path that already carries a
                // query string, so the token is later joined with "&".
                if (id == 28)//h5
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "../page_link.php?name=示例企业&url=http://test.partner.example/h5/#/index";
                if (id == 29)//mu
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "mu/jiyuan/index.php?" + id;
                if (id == 36)//mu
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "mu/jiyuan/index.php?" + id;

                if (id == 30)//tian
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "tian/weishi/index.php?" + id;
                if (id == 31)//tian
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "tian/shangshui/index.php?" + id;
                if (id == 50)//tian
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "tian/hebi/index.php";

                if (id == 32)//yao
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "yao/xinxian/index.php";
                if (id == 33)//h5
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "../page_link.php?name=示例企业&url=http://test.partner.example/h5/#/breed";
                if (id == 51)//yu
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "yu/hebi/index.php";

                //hua
                if (id == 44)//hua
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "hua/yanling/index.php";

                if (id == 34)//zhong
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "zhong/xinxian/index.php?" + id;
                if (id == 35)//zhong
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "zhong/biyang/index.php?" + id;
                if (id == 48)//zhong
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "zhong/hebi/index.php";

                if (id == 45)//yu
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "yu/xiangfu/index.php";
                if (id == 46)//guo
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "guo/hebi/index.php";
                if (id == 47)//mu
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "mu/hebi/index.php";

                if (id == 38)//jia
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "jia/pingqiao/index.php";
                if (id == 39)//jia
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "jia/mengzhou/index.php";
                if (id == 40)//jia
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "jia/lankao/index.php";
                if (id == 41)//jia
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "jia/xinxian/index.php";
                if (id == 42)//h5
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "../page_link.php?name=示例企业&url=http://test.partner.example/h5/#/application";

                if (id == 43)//zhuang
                    url = "http://203.0.113.10:8082/yicunshiyuan_v3/" + "zhuang/zhengzhou/index.php";

                LogUtils.d("url", url);
                // A null url from an unlisted id, or one RegexUtils rejects, shows a short toast
                // and clears the selection, and no page opens.
                if (TextUtils.isEmpty(url) || !RegexUtils.isURL(url)) {
                    ToastUtils.showShort("无效url");
                    mapView.clearSelectSetAndRender();
                    return false;
                } else {
                    if (!TextUtils.isEmpty(token)) {
                        // The token joins with "&" when the url already has a query, e.g. id 10
                        // gives "...index.php?10&token=abc", and with "?" otherwise, e.g. id 11
                        // gives "...index.php?token=abc".
                        if (url.contains("?")) {
                            url += "&token=" + token;
                        } else {
                            url += "?token=" + token;
                        }
                    }
                    // The finished address is passed to WebViewActivity under the "url" extra.
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        }
        // Every path returns false, including after a page has been opened.
        return false;
    }

    @Override
    public boolean onMapLongClick(@NonNull LatLng point) {
        // Long clicks, marker, polygon and polyline clicks, and the camera, compass, fling, fps,
        // scroll and touch callbacks do nothing here; those that return a value return false.
        return false;
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        return false;
    }

    @Override
    public void onPolygonClick(@NonNull Polygon polygon) {

    }

    @Override
    public void onPolylineClick(@NonNull Polyline polyline) {

    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraMoveCanceled() {
    }

    @Override
    public void onCameraMoveStarted(int i) {

    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCompassAnimation() {

    }

    @Override
    public void onCompassAnimationFinished() {

    }

    @Override
    public void onFling() {

    }

    @Override
    public void onFpsChanged(double fps) {

    }

    @Override
    public void onScroll() {

    }

    @Override
    public boolean onTouchMoving(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchCancel(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onTouchStart(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEventMainThread(ServiceLocation location) {
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) return;
        mapView.setLocation(location.getLatitude(), location.getLongitude());
        if (locationPending) {
            locationPending = false;
        }
    }
}
