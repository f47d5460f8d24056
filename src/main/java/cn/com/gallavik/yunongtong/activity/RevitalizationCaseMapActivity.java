/*
 * Plots revitalization cases as markers on an AMap map, one category at a time. The intent carries
 * the whole category list. A six-span grid of category chips selects one category, and each new
 * selection clears the map and requests that category's cases. The response replaces data and is
 * turned into markers. Each marker holds its case object, so tapping it opens that case's detail
 * screen. The MapView needs the activity lifecycle calls, which the overrides forward to it. The
 * first category loads on start, which is why onCreate rejects an empty list.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.RevitalizationCaseTypeAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityRevitalizationCaseMapBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseName;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseNameModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatistics;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RevitalizationCaseMapActivity extends BaseActivity<ActivityRevitalizationCaseMapBinding> {

    /**
     * Extra key shared by skip and onCreate.
     */
    private static final String LIST = "typeList";

    private RevitalizationCaseTypeAdapter adapter;
    /**
     * Copy of the category list. The adapter, the span lookup and itemClick all read it by
     * position.
     */
    private List<RevitalizationCaseStatistics> statistics = new ArrayList<>();
    private List<RevitalizationCaseName> data = new ArrayList<>();
    private AMap aMap;

    public static void skip(Context context, List<RevitalizationCaseStatistics> statistics) {
        Intent intent = new Intent(context, RevitalizationCaseMapActivity.class);
        // putExtra has no List overload, hence the cast. A list that does not implement
        // Serializable throws ClassCastException here.
        intent.putExtra(LIST, (Serializable) statistics);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unchecked cast; the elements are assumed to be RevitalizationCaseStatistics, as skip
        // writes them.
        List<RevitalizationCaseStatistics> list = (List<RevitalizationCaseStatistics>) getIntent().getSerializableExtra(LIST);
        // A null or empty list is rejected so that statistics.get(0) below always has an element.
        if (list == null || list.size() == 0) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        statistics.addAll(list);
        // The MapView gets its onCreate, with the saved state, before getMap is called.
        viewBinding.map.onCreate(savedInstanceState);
        aMap = viewBinding.map.getMap();
        aMap.getUiSettings().setLogoBottomMargin(-150);
        aMap.setMapType(5);
        LatLng latLng = new LatLng(33.79, 113.55);
        // The camera is centred on fixed coordinates at zoom 6.8, with zero tilt and zero bearing.
        CameraUpdate left = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 6.8f, 0, 0));
        aMap.moveCamera(left);
        adapter = new RevitalizationCaseTypeAdapter(this, statistics);
        // Six spans per row. The lookup below gives short names one span and longer names two.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A name of at most two characters takes 1 of 6 spans, so six fit in a row. A
                // four-character name takes 2 spans, so three fit in a row.
                return statistics.get(position).getName().length() <= 2 ? 1 : 2;
            }
        });
        viewBinding.rv.setLayoutManager(manager);
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        // Loads the first category so markers appear without a tap.
        requestList(statistics.get(0).getType());
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            itemClick(position);
        }
    };

    /**
     * Tapping the chip that is already selected does nothing, so the map is not cleared and the
     * same data is not fetched again.
     */
    private void itemClick(int position) {
        if (adapter.getIndex() == position) {
            return;
        }
        adapter.setIndex(position);
        // Removes the previous category's markers before the new request, so markers from two
        // categories never mix.
        aMap.clear(true);
        requestList(statistics.get(adapter.getIndex()).getType());
    }

    private void requestList(String type) {
        RequestUtils.getRevitalizationCaseByType(this, type, new MyObserver<RevitalizationCaseNameModel>(this) {
            @Override
            public void onSuccess(RevitalizationCaseNameModel data) {
                // data is emptied first so it holds only the latest category; addMarker then draws
                // every entry in it.
                if (RevitalizationCaseMapActivity.this.data.size() > 0) {
                    RevitalizationCaseMapActivity.this.data.clear();
                }
                RevitalizationCaseMapActivity.this.data.addAll(data.getRows());
                addMarker();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void addMarker() {
        for (RevitalizationCaseName bean : data) {
            // Latitude and longitude are parsed from strings through Float, with latitude first. A
            // null or non-numeric value throws here.
            LatLng latLng = new LatLng(Float.valueOf(bean.getLatitude()), Float.valueOf(bean.getLongitude()));
            MarkerOptions options = new MarkerOptions().position(latLng);
            Marker marker = aMap.addMarker(options);
            // Attaching the case to the marker lets the click listener get it back without
            // searching data.
            marker.setObject(bean);
        }
    }

    private AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            RevitalizationCaseName bean = (RevitalizationCaseName) marker.getObject();
            RevitalizationCaseDetailActivity.skip(RevitalizationCaseMapActivity.this, bean);
            // Returning true marks the click as handled, so the map's default marker-click
            // behaviour does not run.
            return true;
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps teardown from dereferencing a binding that was never set.
        if (viewBinding != null) {
            viewBinding.map.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is resumed and paused together with the activity.
        viewBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state goes into the same bundle that onCreate later passes back to
        // map.onCreate.
        viewBinding.map.onSaveInstanceState(outState);
    }
}
