/*
 * Shows digital-scenario sites as markers on an AMap map, with a side drawer that lists scenario
 * types. onCreate centres the camera, connects the type list to its adapter and sends two
 * requests: one fills the drawer and one loads sites with an empty id. Choosing a drawer row
 * clears the map and reloads the sites for that type, while a counter drops replies from loads
 * that have been replaced. Tapping a marker reads the site attached to it and opens a village
 * page, the browser page or a detail page, depending on its type and description.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.NumberScenariosMapTypeAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosMapBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;
import cn.com.gallavik.yunongtong.model.NumberScenariosMapModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosMapTypeModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字场景地图页
 */
public class NumberScenariosMapActivity extends BaseActivity<ActivityNumberScenariosMapBinding> {

    private AMap aMap;
    private NumberScenariosMapTypeAdapter adapter;
    private List<NumberScenariosMapTypeModel.Data> typeList = new ArrayList<>();
    private List<NumberScenarios> list = new ArrayList<>();
    private LatLng latLng;
    private int index = 0;
    /**
     * Each requestList call increments this counter, and only the reply that carries the latest
     * value is applied.
     */
    private int requestSeq = 0;
    private float level = 6.8f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.map.onCreate(savedInstanceState);// 此方法必须重写
        aMap = viewBinding.map.getMap();
        // 隐藏地图LOGO
        aMap.getUiSettings().setLogoBottomMargin(-150);
        // The app name resource decides the starting view: one name gets a closer centre at zoom
        // 10, and every other name gets the province centre at zoom 6.8.
        if (getResources().getString(R.string.app_name).equals("鹤农通")) {
            latLng = new LatLng(35.72, 114.31);
            level = 10f;
        } else {
            //省中心坐标
            latLng = new LatLng(33.79, 113.55);
        }
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, level, 0f, 0f));
        aMap.moveCamera(cu);

        // The adapter holds this same typeList instance, so requestTypeList refills that list in
        // place before notifying the adapter.
        adapter = new NumberScenariosMapTypeAdapter(this, typeList);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        requestTypeList();
        // An empty id is the same request that itemClick sends for drawer position 0.
        requestList("");
        //点击标签
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    private AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // The site object was attached in addMarker, which is where every marker on this map
            // is created, so the cast holds.
            NumberScenarios data = (NumberScenarios) marker.getObject();
            LogUtil.e("marker==", data.getSztype() + "==" + data.getJj());
            switch (data.getSztype()) {
                // Types 6 and 63 always open the village page with the whole site, whatever the
                // description holds.
                case 6:
                case 63:
                    NumberScenariosVillageDetailActivity.skip(NumberScenariosMapActivity.this, data);
                    break;
                default:
                    String description = data.getJj();
                    // A description that contains http is treated as a link. Removing the <p> and
                    // </p> tags and trimming reduces a single-paragraph description to its bare
                    // text, which opens in the browser page titled with the site name.
                    if (!TextUtils.isEmpty(description) && description.contains("http")) {
                        String url = description.replaceAll("<p>", "").replaceAll("</p>", "").trim();
                        BrowserActivity.skip(NumberScenariosMapActivity.this, data.getName(), url);
                    } else {
                        NumberScenariosDetailActivity.skip(NumberScenariosMapActivity.this, data, getTitle(data.getSztype()));
                    }
                    break;
            }
            // Returning true tells AMap that the tap has been handled, so its default marker
            // behaviour does not run.
            return true;
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            itemClick(position);
        }
    };

    /**
     * Maps a scenario type code to the title of the detail page, and codes outside the listed
     * cases give an empty string.
     */
    private String getTitle(Integer i) {
        String title = "";
        switch (i) {
            case 1:
                title = "数字田园";
                break;
            case 2:
                title = "数字果园";
                break;
            case 3:
                title = "数字菜园";
                break;
            case 4:
                title = "数字茶园";
                break;
            case 5:
                title = "数字菌园";
                break;
            case 6:
                title = "数字家园";
                break;
            case 7:
                title = "数字药园";
                break;
            case 8:
                title = "数字花园";
                break;
            case 9:
                title = "数字渔场";
                break;
            case 10:
                title = "数字牧场";
                break;
            case 31:
                title = "数字种业";
                break;
            case 32:
                title = "数字装备";
                break;
            case 63:
                title = "数字村庄";
                break;
        }
        return title;
    }

    public void openDrawer(View view) {
        viewBinding.dl.openDrawer(GravityCompat.START);
    }

    private void requestList(String mainId) {
        // Example: picking one type (seq 2) and then another (seq 3) before the first reply
        // arrives means the first reply fails the check seq != requestSeq and is dropped. Its
        // markers therefore never mix with the newer set.
        final int seq = ++requestSeq;
        RequestUtils.getNumberScenariosMapListById(this, mainId, new MyObserver<NumberScenariosMapModel>(this) {
            @Override
            public void onSuccess(NumberScenariosMapModel result) {
                LogUtil.e("result==", result);
                if (result == null || seq != requestSeq) {
                    return;
                }
                // The list is replaced, not appended to, so it holds only the sites from the
                // latest reply that was applied.
                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(result.getData());
                addMarker();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void addMarker() {
        for (NumberScenarios data : list) {
            LogUtil.e("lat=lon=", data.getName() + "==" + data.getLat() + "==" + data.getLon());
            // Only sites with both lat and lon non-null get a marker, and the rest are skipped
            // without notice. The site is attached to its marker so the click listener can read it
            // back.
            if (data.getLon() != null && data.getLat() != null) {
                LatLng position = new LatLng(Float.valueOf(data.getLat()),
                        Float.valueOf(data.getLon()));
                Marker marker = aMap.addMarker(new MarkerOptions().position(position));
                marker.setObject(data);
            }
        }
    }

    private void requestTypeList() {
        RequestUtils.getNumberScenariosMapTypeList(this, new MyObserver<NumberScenariosMapTypeModel>(this) {
            @Override
            public void onSuccess(NumberScenariosMapTypeModel result) {
                if (result == null) {
                    return;
                }
                if (typeList.size() > 0) {
                    typeList.clear();
                }
                typeList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void itemClick(int position) {
        // Tapping the row that is already selected does nothing, so no duplicate request is sent.
        if (adapter.getIndex() == position) {
            return;
        }
        adapter.setIndex(position);
        // Old markers are removed before the new request, so the map stays empty until the reply
        // arrives.
        aMap.clear(true);
        if (position == 0) {
            requestList("");
        } else {
            // Drawer rows sit one position after typeList, so row 3 uses typeList.get(2), while
            // row 0 sends the empty id instead.
            requestList(typeList.get(adapter.getIndex() - 1).getSztype() + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewBinding != null) {
            viewBinding.map.onDestroy();// 此方法必须重写
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.map.onResume();// 此方法必须重写
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.map.onPause();// 此方法必须重写
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.map.onSaveInstanceState(outState);// 此方法必须重写
    }

}
