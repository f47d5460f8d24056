/*
 * Shows the status history of one supervised item as a list. Callers start it through skip with
 * the item ID. onCreate reads that ID back and closes the screen with a toast when it is missing
 * or empty. Otherwise it sets up the RecyclerView and calls requestList. The request result
 * refills the data list the adapter was built on, so that list must stay the same instance.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.SuperviseStatusAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseViewStatusBinding;
import cn.com.gallavik.yunongtong.model.SuperviseStatusModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 督办事项-督办状态
 *
 */
public class SuperviseViewStatusActivity extends BaseActivity<ActivitySuperviseViewStatusBinding> {
    /**
     * Intent extra key shared by skip and onCreate.
     */
    private static final String PARAM = "ID";

    private String id;//督办事项ID

    private SuperviseStatusAdapter adapter;
    /**
     * Handed to the adapter in onCreate; requestList changes its contents in place instead of
     * replacing it, so the adapter keeps showing current rows.
     */
    private List<SuperviseStatusModel.Data> data = new ArrayList<>();

    public static void skip(Context context, String id){
        Intent intent = new Intent(context, SuperviseViewStatusActivity.class);
        intent.putExtra(PARAM, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getIntent().getStringExtra(PARAM);
        // Catches both a missing extra (null) and an empty string. Returning here stops the
        // adapter and the request from being set up on a screen that is already finishing.
        if(TextUtils.isEmpty(id)) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        adapter = new SuperviseStatusAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        // The floating top button is passed to the scroll listener, and scrollToTop below hides
        // that same button after jumping back.
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));

        requestList();
    }

    /**
     * 请求数据
     */
    private void requestList() {
        RequestUtils.getSuperviseStatusById(this, id, new MyObserver<SuperviseStatusModel>(this) {

            @Override
            public void onSuccess(SuperviseStatusModel bean) {
                if(bean == null) {
                    return;
                }

                // Old rows are removed before each result so a repeated request does not append
                // duplicates. When the new result is blank, the empty layout is shown instead of
                // adding rows.
                if(data.size() > 0) {
                    data.clear();
                }

                if(AppUtil.isListBlank(bean.getData())){
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }else {
                    data.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 返回顶部
     *
     * @param view
     */
    public void scrollToTop(View view) {
        // Jumps straight to the first row, then hides the button that triggers this handler.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
