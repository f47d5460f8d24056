/*
 * Places NumberScenarios entries as markers on an AMap map and opens a screen for a tapped marker.
 * Data can arrive through refresh(List) before the map exists; it is then held in list and drawn
 * once onViewCreated has created the map. Each marker carries its entry via setObject. The click
 * listener reads that entry back and picks the target screen from
 * NumberScenariosModeActivity.title and the entry's jj text.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosDetailActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosModeActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosVillageDetailActivity;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosMapBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosMapFragment extends BaseFragment<FragmentNumberScenariosMapBinding> {

    private List<NumberScenarios> list = new ArrayList<>();
    private AMap aMap;
    private LatLng latLng; //定义一个lng类的地址查经纬度用的
    /**
     * Zoom for the initial camera; it keeps this value unless the app_name check below sets it to
     * 10.
     */
    private float level = 6.8f;

    public static NumberScenariosMapFragment newInstance(String latitude, String lontitude) {
        NumberScenariosMapFragment fragment = new NumberScenariosMapFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // AMap's MapView needs the host lifecycle forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        viewBinding.map.onCreate(savedInstanceState);
        aMap = viewBinding.map.getMap();

        // 显示地图
        if (getResources().getString(R.string.app_name).equals("鹤农通")) {
            latLng = new LatLng(35.72, 114.31);
            level = 10;
        } else {
            latLng = new LatLng(33.79, 113.55);
        }

        // CameraPosition takes target, zoom, tilt and bearing, so with 0 and 0 the map opens flat
        // and unrotated.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0, 0));
        aMap.moveCamera(cu);

        aMap.setOnMarkerClickListener(markerClickListener);

        // Draws any data that refresh(List) stored before the map was ready.
        if (list.size() > 0) {
            refresh();
        }
    }

    private AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            NumberScenarios scenarios = (NumberScenarios) marker.getObject();
            // Either of two title values routes straight to the village detail screen; any other
            // title leaves the choice to the jj text.
            boolean isVillage = NumberScenariosModeActivity.title.equals("数字家园") || NumberScenariosModeActivity.title.equals("数字村庄");
            if (isVillage) {
                NumberScenariosVillageDetailActivity.skip(getActivity(), scenarios);
            } else {
                String jjString = scenarios.getJj();
                // A jj containing "http" is opened in BrowserActivity, titled with the entry's
                // name: paragraph tags are stripped and the rest trimmed, so text wrapped in
                // <p>…</p> becomes just its inner text.
                if (!TextUtils.isEmpty(jjString) && jjString.contains("http")) {
                    jjString = jjString.replaceAll("<p>", "").replaceAll("</p>", "").trim();
                    BrowserActivity.skip(getActivity(), scenarios.getName(), jjString);
                } else {
                    NumberScenariosDetailActivity.skip(getActivity(), scenarios, NumberScenariosModeActivity.title);
                }
            }
            // Returning true consumes the click, so the map's own default marker handling doesn't
            // run.
            return true;
        }
    };

    /**
     * With no map yet, the data is appended to list for onViewCreated to draw; otherwise list is
     * replaced, the map's overlays cleared and the new markers drawn.
     */
    public void refresh(List<NumberScenarios> data) {
        if (aMap == null) {
            list.addAll(data);
        } else {
            list.clear();
            list.addAll(data);
            aMap.clear(true);
            refresh();
        }
    }

    private void refresh() {
        for (NumberScenarios scenarios : list) {
            // lat and lon are strings parsed with Float.valueOf, so a value that isn't a number
            // throws NumberFormatException at this point.
            LatLng latLng = new LatLng(Float.valueOf(scenarios.getLat()), Float.valueOf(scenarios.getLon()));
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng));
            marker.setObject(scenarios);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so the MapView is destroyed together with this
        // fragment's view.
        viewBinding.map.onDestroy();
        super.onDestroyView();
    }
}
