/*
 * Shows the news column Constants.NEWS_INFO_TYPE with pull-to-refresh. onViewCreated builds the
 * list and requests once, and each swipe calls onRefresh, which repeats the same request. Both the
 * success and the failure callback end the refresh spinner. On success the list is replaced and
 * the empty layout is toggled.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentInfoBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 三农信息：栏目 "2" 的资讯列表，下拉刷新
 */
public class InfoFragment extends BaseFragment<FragmentInfoBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private NewsAdapter adapter;
    private List<News> data = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the refresh listener, so a swipe lands in onRefresh.
        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);
        adapter = new NewsAdapter(getActivity(), data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens NewsCatalogueActivity with the News at the tapped position.
                NewsCatalogueActivity.skip(getActivity(), data.get(position));
            }
        });
        // The back-to-top button jumps to the first row without smooth scrolling and then hides
        // itself.
        viewBinding.fbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.rv.scrollToPosition(0);
                viewBinding.fbTop.hide();
            }
        });
        requestNews();
    }

    private void requestNews() {
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), Constants.NEWS_INFO_TYPE, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel model) {
                // The response can arrive after onDestroyView has nulled the binding. Returning
                // here avoids touching views that no longer exist.
                if (viewBinding == null) return;
                viewBinding.swpieRefreshLayout.setRefreshing(false);
                data.clear();
                // A null rows list is treated as empty, which shows the empty layout.
                if (model.getRows() != null) data.addAll(model.getRows());
                adapter.notifyDataSetChanged();
                if (data.size() == 0) {
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                } else {
                    viewBinding.emptyLayout.hide();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Only stops the spinner; the previous list stays shown.
                if (viewBinding != null) viewBinding.swpieRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reuses the initial request, whose callbacks also turn the spinner off.
        requestNews();
    }
}
