/*
 * Shows the cases of one rural vitalization type. The type object arrives under "bean". Its name
 * fills the title and, with a fixed suffix, the subtitle, and its id drives a request whose rows
 * are appended to cases. cases is displayed in a two-column grid and indexed by the click
 * listener, so a tapped cell opens the detail screen for the matching case.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.RuralVitalizationAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityRuralVitalizationBinding;
import cn.com.gallavik.yunongtong.model.RuralVitalizationCaseModel;
import cn.com.gallavik.yunongtong.model.RuralVitalizationTypeModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RuralVitalizationActivity extends BaseActivity<ActivityRuralVitalizationBinding> {

    /**
     * Extra key shared by skip and onCreate.
     */
    private static final String BEAN = "bean";
    private RuralVitalizationTypeModel.Type bean;
    private RuralVitalizationAdapter ruralVitalizationAdapter;
    private List<RuralVitalizationCaseModel.Case> cases = new ArrayList<>();

    public static void skip(Context context, RuralVitalizationTypeModel.Type type) {
        Intent intent = new Intent(context, RuralVitalizationActivity.class);
        intent.putExtra(BEAN, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (RuralVitalizationTypeModel.Type) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(bean.getName());
        viewBinding.tvSub.setText(bean.getName() + "典型案例");
        ruralVitalizationAdapter = new RuralVitalizationAdapter(this, cases);
        // Two columns with no span lookup, so every cell takes one column.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        viewBinding.rv.setLayoutManager(manager);
        viewBinding.rv.setAdapter(ruralVitalizationAdapter);
        ruralVitalizationAdapter.setItemClickListener(itemClickListener);
        // Sent only after the adapter and listener are wired, so rows render and respond to taps
        // on arrival.
        getVillageBuildList();
    }

    private void getVillageBuildList() {
        // The type's id is passed to the request as returned by getId, without conversion.
        RequestUtils.getRuralVitalizationCaseList(this, bean.getId(), new MyObserver<RuralVitalizationCaseModel>(this) {
            @Override
            public void onSuccess(RuralVitalizationCaseModel data) {
                // Rows are appended; cases starts empty because the request is made only from
                // onCreate.
                RuralVitalizationActivity.this.cases.addAll(data.getRows());
                ruralVitalizationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    /**
     * Assigned at construction, before onCreate reads it at the setItemClickListener call.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            RuralVitalizationDetailActivity.skip(RuralVitalizationActivity.this, cases.get(position));
        }
    };

}
