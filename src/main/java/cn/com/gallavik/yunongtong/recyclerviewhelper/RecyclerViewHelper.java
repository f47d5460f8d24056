/*
 * Wraps a caller's adapter in an inner adapter, and the RecyclerView shows the inner one. It adds
 * a single tip row while the list is empty and an optional footer row after the items. The caller
 * reports each page request through loadComplete or loadError. The helper fires LoadMoreListener
 * from a scroll listener and TipsListener from taps on the error tip or error footer. The loading
 * flag keeps these callbacks from overlapping, and every change to the wrapped adapter is
 * forwarded as a full refresh.
 */
package cn.com.gallavik.yunongtong.recyclerviewhelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ViewDefaultFooterBinding;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.LoadMoreListener;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.TipsListener;
import cn.com.gallavik.yunongtong.recyclerviewhelper.view.DefaultLoadMoreView;

/**
 * 列表辅助：没有数据时显示加载中/暂无数据/加载失败的提示布局，有数据时在底部加"加载更多"，
 * 滑到底部且还有下一页时回调 LoadMoreListener；点击加载失败回调 TipsListener
 */
public class RecyclerViewHelper {

    /**
     * Footer view type. The wrapped adapter must not use -1 or any tip layout id as its own view
     * type, or its rows would be built as footer or tip rows.
     */
    private static final int TYPE_FOOTER = -1;

    private RecyclerView.Adapter adapter;
    private HelperAdapter helperAdapter = new HelperAdapter();
    private int emptyView;
    private int loadingView;
    private int errorView;
    /**
     * Layout id of the tip row shown while the list is empty, where 0 means no row; the same id
     * doubles as that row's view type.
     */
    private int tipsView;
    private boolean useFooter;
    private int footerState = DefaultLoadMoreView.STATE_NO_MORE;
    private boolean hasMore;
    private boolean loading;
    private TipsListener tipsListener;
    private LoadMoreListener loadMoreListener;

    public RecyclerViewHelper(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Wrapper positions equal inner positions apart from the appended tip or footer
                // row, so any inner change is replayed as a full refresh. The refresh also works
                // out again whether the tip or footer appears.
                helperAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
        recyclerView.setAdapter(helperAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A page load starts only once the list cannot scroll further down. loading is set
                // first, so later scroll events do nothing until loadComplete or loadError.
                // hasMore starts false, so nothing fires before the first loadComplete(true).
                if (hasMore && !loading && loadMoreListener != null && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    loadMoreListener.loadMore();
                }
            }
        });
    }

    public void setTipsEmptyView(int layoutId) {
        emptyView = layoutId;
    }

    /**
     * 设置后立即显示加载中（列表还没有数据时）
     */
    public void setTipsLoadingView(int layoutId) {
        loadingView = layoutId;
        if (adapter.getItemCount() == 0) {
            tipsView = loadingView;
            helperAdapter.notifyDataSetChanged();
        }
    }

    public void setTipsErrorView(int layoutId) {
        errorView = layoutId;
    }

    public void useDefaultFooter() {
        useFooter = true;
    }

    public void setTipsListener(TipsListener tipsListener) {
        this.tipsListener = tipsListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 一页加载完成，hasMore 表示还有下一页
     */
    public void loadComplete(boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
        // Example: a page that leaves the list with no rows shows emptyView; if emptyView was
        // never set it is 0, and the list shows no row at all.
        tipsView = adapter.getItemCount() == 0 ? emptyView : 0;
        // With more pages the footer shows the spinner while the next page is awaited; otherwise
        // it shows the no-more text.
        footerState = hasMore ? DefaultLoadMoreView.STATE_LOADING : DefaultLoadMoreView.STATE_NO_MORE;
        helperAdapter.notifyDataSetChanged();
    }

    public void loadError() {
        loading = false;
        if (adapter.getItemCount() == 0) {
            tipsView = errorView;
        } else {
            footerState = DefaultLoadMoreView.STATE_ERROR;
            // Clearing hasMore stops scroll-triggered loads; only a later loadComplete(true) turns
            // them back on.
            hasMore = false;
        }
        helperAdapter.notifyDataSetChanged();
    }

    private void retry() {
        if (tipsListener != null) {
            // Tip and footer both switch to loading, so whichever is visible shows it, and loading
            // blocks the scroll trigger while the retry runs.
            loading = true;
            tipsView = loadingView;
            footerState = DefaultLoadMoreView.STATE_LOADING;
            helperAdapter.notifyDataSetChanged();
            tipsListener.retry();
        }
    }

    private class HelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            int count = adapter.getItemCount();
            if (count == 0) {
                // Example: 0 items with a tip set gives 1 row; 10 items with the footer gives 11,
                // with position 10 as the footer.
                return tipsView != 0 ? 1 : 0;
            }
            return useFooter ? count + 1 : count;
        }

        @Override
        public int getItemViewType(int position) {
            if (adapter.getItemCount() == 0) {
                return tipsView;
            }
            return position < adapter.getItemCount() ? adapter.getItemViewType(position) : TYPE_FOOTER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new RecyclerView.ViewHolder(ViewDefaultFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }
            // viewType 0 is excluded because unset tip layouts are 0, and 0 is also the inner
            // adapter's default view type.
            if (viewType != 0 && (viewType == emptyView || viewType == loadingView || viewType == errorView)) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_FOOTER) {
                ViewDefaultFooterBinding.bind(holder.itemView).loadMore.setState(footerState);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (footerState == DefaultLoadMoreView.STATE_ERROR) {
                            retry();
                        }
                    }
                });
            } else if (adapter.getItemCount() == 0) {
                // Tapping the empty-list tip retries only when it is the error layout; if
                // emptyView and errorView are the same id, the empty tip retries too.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tipsView == errorView) {
                            retry();
                        }
                    }
                });
            } else {
                // Inner positions need no shifting because extra rows only come after the items or
                // replace an empty list.
                adapter.onBindViewHolder(holder, position);
            }
        }
    }
}
