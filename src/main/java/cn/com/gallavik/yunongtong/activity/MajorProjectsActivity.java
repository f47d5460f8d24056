/*
 * Shows two entry lists for major projects: a three-column grid of project types and a vertical
 * list of municipal entries, each filled by its own network request started in onCreate. Each
 * adapter is built over a list field that the success callbacks later clear and refill in place,
 * so both adapters must exist before requestAll runs. Tapping an item in either list opens
 * MajorProjectsListActivity with the tapped model and a mode number, 1 for a type and 2 for a
 * city, which that screen uses to choose its filter.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.MajorProjectsListCityAdapter;
import cn.com.gallavik.yunongtong.adapter.MajorProjectsTypeAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityMajorProjectsBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsTypeModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MajorProjectsActivity extends BaseActivity<ActivityMajorProjectsBinding> {

    private MajorProjectsTypeAdapter typeAdapter;
    private MajorProjectsListCityAdapter cityAdapter;

    /**
     * Shared by reference with typeAdapter; the callback refills this same list object rather than
     * replacing it, so the adapter keeps reading current content.
     */
    private List<MajorProjectsTypeModel.Type> types = new ArrayList<>();
    private List<MajorProjectsMunicipalDataModel.Data> cities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typeAdapter = new MajorProjectsTypeAdapter(this, types);
        // Three columns, so seven types, for example, lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        viewBinding.gv.setLayoutManager(layoutManager);
        viewBinding.gv.setAdapter(typeAdapter);
        typeAdapter.setItemClickListener(typeItemClickListener);

        cityAdapter = new MajorProjectsListCityAdapter(this, cities);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(cityAdapter);
        cityAdapter.setItemClickListener(cityItemClickListener);

        // Runs after both adapters are set up, because the success callbacks call
        // notifyDataSetChanged on them.
        requestAll();

    }

    private OnItemClickListener typeItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int itemPosition) {
            // Mode 1 makes MajorProjectsListActivity read the extra as a type and filter by its
            // id.
            MajorProjectsListActivity.skip(MajorProjectsActivity.this, (Serializable) types.get(itemPosition), 1);
        }
    };

    private OnItemClickListener cityItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int itemPosition) {
            // Mode 2 makes the list screen read the extra as a city entry and filter by its getShi
            // value.
            MajorProjectsListActivity.skip(MajorProjectsActivity.this, (Serializable) cities.get(itemPosition), 2);
        }
    };

    private void requestAll(){
        requestType();
        requestCity();
    }

    private void requestCity(){
        RequestUtils.getMajorProjectsListByMunicipal(this, new MyObserver<MajorProjectsMunicipalDataModel>(this) {
            @Override
            public void onSuccess(MajorProjectsMunicipalDataModel model) {
                // Earlier results are dropped first, so a repeated request replaces the rows
                // instead of appending to them.
                if (cities.size() > 0) {
                    cities.clear();
                }
                if (model.getData()!=null && model.getData().size()>0) {
                    cities.addAll(model.getData());
                    cityAdapter.notifyDataSetChanged();
                }
            }

            // Nothing is done on failure, so the list keeps whatever it showed before.
            @Override
            public void onFailure(Throwable t, String errorMsg) {

            }
        });
    }

    private void requestType(){
        RequestUtils.getMajorProjectsTypeList(this, new MyObserver<MajorProjectsTypeModel>(this) {
            @Override
            public void onSuccess(MajorProjectsTypeModel model) {
                // As with cities, old types are cleared before the new rows are added.
                if (types.size() > 0) {
                    types.clear();
                }
                if (model.getRows()!=null && model.getRows().size()>0) {
                    types.addAll(model.getRows());
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {

            }
        });
    }

}
