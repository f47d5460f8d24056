/*
 * Shows a pull-to-refresh list of news fetched with the argument "1" and opens
 * NewsCatalogueActivity for a tapped item. The list is handed to the adapter once, and each
 * response replaces its contents in place before notifying the adapter. Pull-to-refresh reruns the
 * same request, and a floating button jumps back to the top.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentNoticeBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The list is passed to the adapter at creation and never reassigned; the item click listener
     * indexes into it, so its positions must match the adapter rows.
     */
    private NewsAdapter adapter;
    private List<News> data = new ArrayList<>();
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            News news = data.get(position);
            NewsCatalogueActivity.skip(getActivity(), news);
        }
    };

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each refresh gesture calls onRefresh, which reruns requestNews.
        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);
        adapter = new NewsAdapter(getActivity(), data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        // The first load runs without the spinner; only a pull-to-refresh turns it on.
        requestNews();
    }

    private void requestNews() {
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), "1", new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel model) {
                // The binding can be null if the view was destroyed before the response. The
                // spinner is stopped before the null-model check so it ends even on an empty
                // reply.
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }
                if (model == null) {
                    return;
                }
                // Replaces rather than appends: 20 old rows followed by a 15-row response leave 15
                // rows.
                if (data.size() > 0) {
                    data.clear();
                }
                data.addAll(model.getRows());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (viewBinding != null) {
                    if (viewBinding.swpieRefreshLayout.isRefreshing()) {
                        viewBinding.swpieRefreshLayout.setRefreshing(false);
                    }
                }
                // The error message is shown as a toast and the current list stays as it was.
                ToastUtils.show(msg);
            }
        });
    }

    //返回顶部
    private void scrollToTop() {
        // Jumps to the first row without animation and hides the button until the scroll listener
        // shows it again.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fb_top:
                    scrollToTop();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        requestNews();
    }
}
