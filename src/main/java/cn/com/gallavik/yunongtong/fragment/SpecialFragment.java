/*
 * Shows one news list in a pull-to-refresh RecyclerView and sends each tap to one of three
 * screens. onViewCreated builds the adapter over the shared data list and calls request. request
 * fetches the list with a fixed id, and it runs again on every swipe refresh. Each success
 * replaces the contents of data in place, so notifyDataSetChanged is enough to redraw. Item taps
 * read from that same list, so a position refers to the rows of the latest load.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.InfoActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SpecialAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentSpecialBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class SpecialFragment extends BaseFragment<FragmentSpecialBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private SpecialAdapter adapter;
    /**
     * Owned by this fragment and shared by reference with the adapter. It is only cleared and
     * refilled, never reassigned, so the adapter keeps seeing the current rows.
     */
    private ArrayList<News> data = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the refresh listener, so a swipe calls onRefresh, which repeats
        // request.
        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);
        adapter = new SpecialAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        // Initial load; any later load comes from a swipe refresh.
        request();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            News news = data.get(position);
            String name = news.getRemark();
            // A remark containing the fixed marker text opens InfoActivity with a fixed id and the
            // title, and this takes priority over any link. A null or empty remark falls through
            // to the link check.
            if (!TextUtils.isEmpty(name) && name.contains("主题教育")) {
                InfoActivity.skip(getActivity(), "18", news.getTitleName());
            } else {
                LogUtil.e("title==", news);
                // Links without an http scheme are catalogue ids
                if (news.getLink() == null || !news.getLink().startsWith("http")) {
                    // The link value is copied into the id before the catalogue opens, so a link
                    // of "205" becomes id "205", and a null link gives a null id.
                    news.setId(news.getLink());
                    NewsCatalogueActivity.skip(getActivity(), news);
                } else {
                    // Both http and https links reach here, since both start with "http".
                    BrowserActivity.skip(getActivity(), news.getTitleName(), news.getLink());
                }
            }
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.fb_top) {
                scrollToTop();
            }
        }
    };

    private void scrollToTop() {
        // Jumps straight to the first row and then hides the button, which has no use at the top.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }

    private void request() {
        // Fetches the list for the fixed id "13". The activity is cast to RxAppCompatActivity, so
        // the fragment has to be hosted by one or the cast throws.
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), "13", new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel result) {
                // A null result leaves both the list and the refresh spinner as they are.
                if (result == null) return;
                // Stops the spinner only if a swipe started it.
                if (viewBinding != null && viewBinding.swpieRefreshLayout.isRefreshing()) viewBinding.swpieRefreshLayout.setRefreshing(false);
                // Old rows are dropped before the new ones are checked. An empty response
                // therefore clears the list and shows the empty placeholder instead of keeping
                // stale rows.
                if (data.size() > 0) data.clear();
                if (result.getRows() == null || result.getRows().size() <= 0) {
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                    adapter.notifyDataSetChanged();
                } else {
                    data.addAll(result.getRows());
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.hide();
                }
            }

            @Override
            public void onFailure(Throwable e, String s) {
                // On failure the old rows stay on screen; only the spinner is stopped.
                if (viewBinding != null && viewBinding.swpieRefreshLayout.isRefreshing()) viewBinding.swpieRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        request();
    }
}
