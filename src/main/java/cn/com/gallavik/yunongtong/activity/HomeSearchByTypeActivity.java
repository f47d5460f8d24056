/*
 * Searches articles by title and shows only those whose typeId equals the type passed in at
 * launch. The search key checks the trimmed text, hides the keyboard and requests results. The
 * callback filters the rows, replaces the shared list and reveals the result area. Tapping an item
 * opens its article. A scroll listener watches the list together with the back-to-top button, and
 * scrollToTop also hides that button after jumping.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityHomeSearchByTypeBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchByTypeActivity extends BaseActivity<ActivityHomeSearchByTypeBinding> {

    /**
     * TYPE is the extra key that skip writes and onCreate reads.
     */
    private static final String TYPE = "type", IS_HISTORY = "isHistory";

    private NewsAdapter adapter;
    /**
     * Shared by the adapter, the request callback and the click listener; the callback replaces
     * its contents in place, so the adapter keeps the same list.
     */
    private List<News> data = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is missing, in which case only articles with typeId 0 pass the
     * filter.
     */
    private int type;

    /**
     * catalog becomes the type used to filter results; for example, skip(context, 2) keeps only
     * articles whose typeId is 2.
     */
    public static void skip(Context context, int catalog) {
        Intent intent = new Intent(context, HomeSearchByTypeActivity.class);
        intent.putExtra(TYPE, catalog);
        context.startActivity(intent);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes the list the adapter shows, so it maps to the tapped row.
            News news = data.get(position);
            LogUtil.e("type==", news.getArticleType() + "==");
            NewsCatalogueActivity.skip(HomeSearchByTypeActivity.this, news);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(TYPE, 0);
        viewBinding.etContent.setFocusable(true);
        viewBinding.etContent.setFocusableInTouchMode(true);
        viewBinding.etContent.requestFocus();
        viewBinding.etContent.setOnEditorActionListener(searchActionListener);
        adapter = new NewsAdapter(this, data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
    }


    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Kept local, unlike the static query on the general search screen.
                String content = viewBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("搜索内容不能为空");
                    return true;
                }
                // The result area is hidden when a new search starts and shown again only when
                // matches arrive, so a search with no matches leaves it hidden.
                if (viewBinding.flContent.getVisibility() == View.VISIBLE) {
                    viewBinding.flContent.setVisibility(View.GONE);
                }
                // 搜索完隐藏软键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(HomeSearchByTypeActivity.this.getWindow().getDecorView().getWindowToken(), 0);

                requestLists(content);
                return true;
            }
            return false;
        }
    };


    private void requestLists(String content) {
        RequestUtils.getNewsByTitleName(this,
                content,
                new MyObserver<NewsModel>(this) {
                    @Override
                    public void onSuccess(NewsModel data) {
                        // Only articles of the chosen category (typeId) are kept.
                        if (data.getRows() != null) {
                            // Walks backward so that removing index i does not shift rows still to
                            // be checked. For example, with typeIds [2, 1, 2] and type 2, only
                            // index 1 is removed, leaving [2, 2].
                            for (int i = data.getRows().size() - 1; i >= 0; i--) {
                                if (data.getRows().get(i).getTypeId() != type) data.getRows().remove(i);
                            }
                        }
                        // Null rows, or rows that were all filtered out, show a toast and return
                        // early, so the previous list contents stay untouched.
                        if (data.getRows() == null || data.getRows().size() == 0) {
                            ToastUtils.show("搜索结果为空");
                            return;
                        }
                        // Old results are cleared first, so each search replaces rather than
                        // appends.
                        HomeSearchByTypeActivity.this.data.clear();
                        HomeSearchByTypeActivity.this.data.addAll(data.getRows());
                        adapter.notifyDataSetChanged();
                        if (viewBinding.flContent.getVisibility() == View.GONE) {
                            viewBinding.flContent.setVisibility(View.VISIBLE);
                        }
                    }

                    // Failures are ignored; the list and result area stay as they were.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {

                    }
                });

    }

    /**
     * Jumps to the first item without animation and hides the top button.
     */
    public void scrollToTop(View view) {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }

}
