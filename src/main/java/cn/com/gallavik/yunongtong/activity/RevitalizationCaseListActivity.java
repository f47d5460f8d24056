/*
 * Lists the revitalization cases of one category. A RevitalizationCaseStatistics passed under
 * "bean" supplies the page title and the type to query. The response rows are appended to data,
 * which the adapter renders and the click listener indexes, so a tapped position maps to the same
 * case. Tapping a row opens the detail screen, a floating button jumps back to the top, and
 * skipSearch opens the search screen with no query.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.RevitalizationCaseNameAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityRevitalizationCaseListBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseName;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseNameModel;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatistics;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RevitalizationCaseListActivity extends BaseActivity<ActivityRevitalizationCaseListBinding> {

    private static final String BEAN = "bean";
    private RevitalizationCaseNameAdapter adapter;
    private RevitalizationCaseStatistics statistics;
    /**
     * Owned here and handed to the adapter by reference, so changes to it show up only after the
     * adapter is notified.
     */
    private List<RevitalizationCaseName> data = new ArrayList<>();


    public static void skip(Context context, RevitalizationCaseStatistics statistics) {
        Intent intent = new Intent(context, RevitalizationCaseListActivity.class);
        intent.putExtra(BEAN, statistics);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statistics = (RevitalizationCaseStatistics) getIntent().getSerializableExtra(BEAN);
        if (statistics == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(statistics.getTitle());
        adapter = new RevitalizationCaseNameAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        // The listener field is already set, because field initializers run when the activity is
        // constructed, before onCreate.
        adapter.setItemClickListener(itemClickListener);
        // The request is sent only after the adapter and listener are wired, so arriving rows
        // render and respond to taps.
        requestLists(statistics.getType());
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            RevitalizationCaseDetailActivity.skip(RevitalizationCaseListActivity.this, data.get(position));
        }
    };

    private void requestLists(String type) {
        RequestUtils.getRevitalizationCaseByType(this, type, new MyObserver<RevitalizationCaseNameModel>(this) {
            @Override
            public void onSuccess(RevitalizationCaseNameModel data) {
                // Rows are appended rather than replaced; the list starts empty because
                // requestLists is called only from onCreate.
                RevitalizationCaseListActivity.this.data.addAll(data.getRows());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. It starts the search screen without the
     * name extra, so that screen opens with an empty box and focuses it.
     */
    public void skipSearch(View view) {
        startActivity(new Intent(this, RevitalizationCaseSearchActivity.class));
    }

    /**
     * Jumps straight to the first row and hides the scroll-to-top button, because the button is no
     * longer needed at the top.
     */
    public void scrollToTop(View view) {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
