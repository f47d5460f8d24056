/*
 * Lists news articles for a category id passed in by the caller, with the passed title shown in
 * the header. onCreate checks the id, wires up the list and click handler, and then requests the
 * articles. The callback replaces the list contents and refreshes the adapter. Tapping an item
 * opens its article, the floating button scrolls back to the top, and a search button opens the
 * general search screen.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityInfoBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoActivity extends BaseActivity<ActivityInfoBinding> {

    /**
     * Intent extra keys written by skip and read back in onCreate.
     */
    private static final String ID = "id", TITLE = "title";

    private NewsAdapter adapter;
    private List<News> data = new ArrayList<>();
    private String id, title;

    /**
     * Both values travel as string extras; if the id is missing, the screen closes as soon as it
     * opens.
     */
    public static void skip(Context context, String id, String title) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            NewsCatalogueActivity.skip(InfoActivity.this, data.get(position));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra(ID);
        // A missing id shows an error toast and finishes the activity; the return stops the rest
        // of onCreate, so no views are wired and no request is made.
        if (id == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        // A missing title extra leaves the header empty; only the id is required.
        viewBinding.tvTitle.setText(getIntent().getStringExtra(TITLE));

        adapter = new NewsAdapter(this, data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);

        // Requested last, once the adapter and listener are in place to show the result.
        requestNews();
    }

    private void requestNews() {
        RequestUtils.getNewsList(this, id,
                new MyObserver<NewsModel>(this) {
                    @Override
                    public void onSuccess(NewsModel data) {
                        // A null response leaves the current list untouched.
                        if (data == null) {
                            return;
                        }
                        // Clearing before adding makes each response replace the list instead of
                        // extending it.
                        if (InfoActivity.this.data.size() > 0) {
                            InfoActivity.this.data.clear();
                        }

                        InfoActivity.this.data.addAll(data.getRows());
                        adapter.notifyDataSetChanged();
                    }

                    // Failures are ignored and the list keeps its earlier contents.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {

                    }
                });
    }

    /**
     * Jumps back to the first item and hides the top button.
     */
    public void scrollToTop(View view) {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }

    /**
     * Opens the general search screen, whose query is kept in its static content field.
     */
    public void skipSearch(View view) {
        startActivity(new Intent(this, HomeSearchActivity.class));
    }
}
