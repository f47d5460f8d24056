/*
 * Runs a search when the keyboard's search action fires on the search field. It reads the current
 * mode label and the typed text. Coordinate mode moves the camera directly, and region mode
 * queries regions through the presenter. Each point-of-interest mode sends the text to its own API
 * method under a mode-specific key, along with a request URL, and gives that request its own
 * callback class. Results arrive asynchronously through those callbacks, and each callback reaches
 * the shared SearchTool through this listener's tool field.
 */
package com.quavefen.mapbase.tools;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.api.IMapApiProxy;
import com.quavefen.mapbase.feature.MapPresenter;

import java.util.HashMap;

public class SearchEditorListener implements TextView.OnEditorActionListener {

    /**
     * Shared with every callback created here, which read its views and popup through this field.
     */
    public final SearchTool tool;

    public SearchEditorListener(SearchTool tool) {
        this.tool = tool;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other editor action returns false, so the TextView keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchMode = tool.locationBinding.tvSearchMode.getText().toString();
            String searchInput = tool.locationBinding.etSearch.getText().toString();
            // Empty input sends no request and leaves the action unconsumed.
            if (TextUtils.isEmpty(searchInput)) {
                return false;
            }
            // Modes are matched on the displayed label text. These strings must therefore match
            // what the coordinate row and suggestionClickListener write into tvSearchMode.
            if (searchMode.equals(tool.activity.getString(R.string.coor))) {
                try {
                    // Input is expected as "lng,lat": "116.3,39.9" gives lng 116.3 and lat 39.9.
                    // The move call takes latitude first, with zoom 16.
                    String[] split = searchInput.split(",");
                    double lng = Double.parseDouble(split[0]);
                    double lat = Double.parseDouble(split[1]);
                    tool.activity.mapViewListener.mapView.moveToLocation(Double.valueOf(lat), Double.valueOf(lng), Double.valueOf(16d));
                } catch (Exception e) {
                    ToastUtils.showShort("输入坐标不符合规范!");
                }

            } else if (searchMode.equals(tool.activity.getString(R.string.geo))) {
                if (!TextUtils.isEmpty(searchInput)) {
                    MapPresenter mPresenter = tool.activity.getPresenter();
                    GeoSearchCallback callback = new GeoSearchCallback(this,
                            tool.activity.getPresenter(), searchInput);
                    // The request runs asynchronously, and GeoSearchCallback keeps the keyword so
                    // the adapter can use it.
                    mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getGeos(searchInput).callBack(callback).request();

                }
            } else if (searchMode.equals("养殖场")) {
                MapPresenter mPresenter = tool.activity.getPresenter();
                BreedingFarmCallback callback = new BreedingFarmCallback(this,
                        tool.activity.getPresenter());
                // Each point-of-interest request is a string map. "requestUrl" selects the
                // endpoint, and a single field carries the keyword; its name differs by mode:
                // companyName, name, ranchName, wellnum or cbfxm.
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl",
                        "http://203.0.113.10:10092/shared-exchange-server/api/v1/digitalAgricultureMapWeb/selectAgriculturalByExample");
                map.put("companyName", searchInput);
                mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getYzcs(map).callBack(callback).request();

            } else if (searchMode.equals("屠宰场")) {
                MapPresenter mPresenter = tool.activity.getPresenter();
                SlaughterhouseCallback callback = new SlaughterhouseCallback(this,
                        tool.activity.getPresenter());
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl",
                        "http://203.0.113.10:10092/shared-exchange-server/api/v1/digitalAgricultureMapWeb/selectXmTzcByExample");
                map.put("name", searchInput);
                mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getTzcs(map).callBack(callback).request();

            } else if (searchMode.equals("涉农企业")) {
                MapPresenter mPresenter = tool.activity.getPresenter();
                AgriEnterpriseCallback callback = new AgriEnterpriseCallback(this,
                        tool.activity.getPresenter());
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl",
                        "http://203.0.113.10:10092/shared-exchange-server/api/v1/digitalAgricultureMapWeb/selectDtSnqyByExample");
                map.put("name", searchInput);
                mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getSnqys(map).callBack(callback).request();

            } else if (searchMode.equals("生鲜乳收购站")) {
                MapPresenter mPresenter = tool.activity.getPresenter();
                MilkStationCallback callback = new MilkStationCallback(this,
                        tool.activity.getPresenter());
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl",
                        "http://203.0.113.10:10092/shared-exchange-server/api/v1/digitalAgricultureMapWeb/selectXmRanchByExample");
                map.put("ranchName", searchInput);
                // Same request shape as the breeding-farm branch, with ranchName as the keyword
                // field.
                mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getSgzs(map).callBack(callback).request();

            } else if (searchMode.equals("机井")) {
                MapPresenter mPresenter = tool.activity.getPresenter();
                WellCallback callback = new WellCallback(this,
                        tool.activity.getPresenter());
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl",
                        "http://203.0.113.10:10092/shared-exchange-server/api/v1/digitalAgricultureMapWeb/selectNtslJjByExample");
                map.put("wellnum", searchInput);
                mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getJjs(map).callBack(callback).request();

            } else if (searchMode.equals("农户")) {
                MapPresenter mPresenter = tool.activity.getPresenter();
                FarmerCallback callback = new FarmerCallback(this,
                        tool.activity.getPresenter());
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl",
                        "http://203.0.113.10:10092/shared-exchange-server/api/v1/digitalAgricultureMapWeb/selectNjqCbdkByExample");
                map.put("cbfxm", searchInput);
                // The farmer query uses cbfxm as its keyword field and ends in FarmerCallback,
                // like the other point-of-interest modes.
                mPresenter.requestHandler.buildRequest(IMapApiProxy.class).getNhs(map).callBack(callback).request();
            }

            // Any search action with non-empty text is consumed, even when the mode label matches
            // none of the branches.
            return true;
        }
        return false;
    }
}
