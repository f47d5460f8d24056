/*
 * Lists notices by fetching one batch from RequestUtils.getNewsList with the fixed argument "1".
 * Tapping a row opens NewsCatalogueActivity for that item. The adapter is built on this activity's
 * own data list, so rows change by editing that list in place and then calling
 * notifyDataSetChanged.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.NoticeAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityNoticeBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {

    private NoticeAdapter adapter;
    /**
     * Shared with NoticeAdapter; it must be changed in place, never reassigned, or the adapter
     * keeps the old list.
     */
    private List<News> data = new ArrayList<>();

    public static void skip(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NoticeAdapter(this,data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        // The listener controls when fbTop is shown as the list scrolls.
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);

        requestNews();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes the same list the adapter displays.
            News bean =  data.get(position);
            NewsCatalogueActivity.skip(NoticeActivity.this, bean);
        }
    };

    private void requestNews() {
        RequestUtils.getNewsList(this, "1", new MyObserver<NewsModel>(this) {
            @Override
            public void onSuccess(NewsModel model) {
                // A null reply leaves the rows already shown untouched.
                if (model == null) {
                    return;
                }
                // Clearing first makes a repeated request replace the rows instead of appending
                // duplicates.
                if (data.size() > 0) {
                    data.clear();
                }
                data.addAll(model.getRows());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }


    public void scrollToTop(View view) {
        viewBinding.rv.scrollToPosition(0);
        // Hides the button after jumping, since the list is now at the top.
        viewBinding.fbTop.hide();
    }

    public void skipSearch(View view) {
        startActivity(new Intent(this,HomeSearchActivity.class));
    }
}
