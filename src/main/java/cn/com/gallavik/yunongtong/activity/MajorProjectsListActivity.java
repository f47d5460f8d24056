/*
 * Lists projects filtered either by a type or by a city, depending on the mode number and model
 * passed through skip. onCreate reads the mode, casts the extra to the matching model, titles the
 * screen from it, and starts a request whose filter arguments are the chosen model's id or getShi
 * value, with null for the other. Results refill the list behind the adapter, and an empty result
 * shows the empty layout instead. Tapping a row opens MajorProjectsDetailActivity with that row.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.MajorProjectsListAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityMajorProjectsListBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsDataModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;
import cn.com.gallavik.yunongtong.model.MajorProjectsTypeModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MajorProjectsListActivity extends BaseActivity<ActivityMajorProjectsListBinding> {

    private static final String TYPE = "type";
    private static final String BEAN = "bean";

    private int type;
    private MajorProjectsTypeModel.Type typeBean;
    private MajorProjectsMunicipalDataModel.Data cityBean;

    private MajorProjectsListAdapter adapter;

    private List<MajorProjectsMunicipalDataModel.SubData> data = new ArrayList<>();

    /**
     * The mode decides how onCreate casts bean: 1 expects a MajorProjectsTypeModel.Type and 2 a
     * MajorProjectsMunicipalDataModel.Data. Any other value leaves both fields null, and the
     * screen closes.
     */
    public static void skip(Context context, Serializable bean, int type){
        Intent intent = new Intent(context, MajorProjectsListActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra defaults to 0, which matches neither mode.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1){
            typeBean = (MajorProjectsTypeModel.Type) getIntent().getSerializableExtra(BEAN);
        }else if (type == 2){
            cityBean = (MajorProjectsMunicipalDataModel.Data) getIntent().getSerializableExtra(BEAN);
        }
        // At most one of typeBean and cityBean is set, so this check catches both a missing bean and an
        // unknown type.
        if (typeBean == null && cityBean==null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        // This branch order mirrors the one above, so the bean dereferenced here is the one the
        // null check found set.
        if (type == 1) {
            viewBinding.tvTitle.setText(typeBean.getName());
        } else if (type == 2) {
            viewBinding.tvTitle.setText(cityBean.getShi());
        }

        adapter = new MajorProjectsListAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        request();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int itemPosition) {
            // The adapter position indexes data directly, because the adapter was built on this
            // same list.
            MajorProjectsDetailActivity.skip(MajorProjectsListActivity.this, data.get(itemPosition));
        }
    };

    private void request(){
        // For mode 2 this sends the city's getShi value and a null type id; for mode 1 it sends
        // the type id and a null city. The last two arguments are always null.
        RequestUtils.getMajorProjectsAllList(this, cityBean == null ? null : cityBean.getShi(), typeBean == null ? null : typeBean.getId(),null,null,new MyObserver<MajorProjectsDataModel>(this) {
            @Override
            public void onSuccess(MajorProjectsDataModel datas) {
                // Cleared first so that a repeated request replaces the earlier rows.
                if (data.size() > 0) {
                    data.clear();
                }
                if (datas.getRows() != null && datas.getRows().size() > 0) {
                    data.addAll(datas.getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    // Reached when rows are null or empty; the list itself was already cleared
                    // above.
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }

            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {

            }
        });
    }

}
