/*
 * Shows a paged list of records for one type, using RecyclerViewHelper for load-more, retry and
 * the empty, loading and error tips. pageNum holds the page to fetch next. The first load,
 * loadMore, retry and a matching RefreshEvent all fetch it through refresh. A response for page 1
 * replaces the list and sets total, and later pages are appended. Comparing the list size with
 * total decides whether the helper may ask for more. The type sent to the server, and matched in
 * events, is param plus one.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.SuperviseDetailActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SuperviseListAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentSuperviseListBinding;
import cn.com.gallavik.yunongtong.event.RefreshEvent;
import cn.com.gallavik.yunongtong.model.Supervise;
import cn.com.gallavik.yunongtong.model.SuperviseModel;
import cn.com.gallavik.yunongtong.recyclerviewhelper.RecyclerViewHelper;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.LoadMoreListener;
import cn.com.gallavik.yunongtong.recyclerviewhelper.listener.TipsListener;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link SuperviseListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SuperviseListFragment extends BaseFragment<FragmentSuperviseListBinding> {
    private static final String PARAM = "param";

    private int param;
    private SuperviseListAdapter adapter;
    private RecyclerViewHelper recyclerViewHelper;
    /**
     * Row count reported with page 1; it defaults to 1 when the server sends none.
     */
    private int total;
    private List<Supervise> list = new ArrayList<>();
    /**
     * Page to request next, starting at 1. Only loadMore raises it, and only onViewCreated and a
     * matching RefreshEvent reset it.
     */
    private int pageNum = 1;

    public SuperviseListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given parameter.
     */
    public static SuperviseListFragment newInstance(int param) {
        SuperviseListFragment fragment = new SuperviseListFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getInt(PARAM);
        }
    }

    public void refresh() {
        requestList(param);
    }

    private void requestList(int type) {
        // The page is captured so the handler can tell whether pageNum moved on while this request
        // was in flight.
        final int page = pageNum;
        // The server type is param + 1, so param 0 requests type "1".
        RequestUtils.getSuperviseMainList((RxAppCompatActivity) getActivity(), String.valueOf(type + 1), page, new MyObserver<SuperviseModel>(getActivity()) {
            @Override
            public void onSuccess(SuperviseModel model) {
                // A response for a page other than the current one is outdated.
                if (page != pageNum) return;
                // Only the first page clears old rows and reads total; later pages keep the total
                // from page 1.
                if (page == 1) {
                    if (list.size() > 0) list.clear();
                    total = model.getTotal() == null ? 1 : model.getTotal().intValue();
                }
                if (model.getRows() != null && model.getRows().size() > 0) {
                    list.addAll(model.getRows());
                    adapter.notifyDataSetChanged();
                    // More pages remain while fewer rows are loaded than total. For example, with
                    // total 25 and 20 rows loaded, true is passed.
                    if (list.size() < total) {
                        recyclerViewHelper.loadComplete(true);
                    } else {
                        recyclerViewHelper.loadComplete(false);
                    }
                } else {
                    // An empty page stops further loading, even if total says more rows exist.
                    adapter.notifyDataSetChanged();
                    recyclerViewHelper.loadComplete(false);
                }
            }

            @Override
            public void onFailure(Throwable e, String s) {
                // pageNum is not rolled back, so a retry asks again for the page that failed.
                recyclerViewHelper.loadError();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once
        // and events stop when the view is gone.
        EventBus.getDefault().register(this);
        adapter = new SuperviseListAdapter(getActivity(), list);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        // A re-created view starts again from the first page.
        pageNum = 1;
        refresh();
        recyclerViewHelper = new RecyclerViewHelper(viewBinding.rv, adapter);
        recyclerViewHelper.setTipsEmptyView(R.layout.view_data_empty);
        recyclerViewHelper.setTipsLoadingView(R.layout.view_data_loading);
        recyclerViewHelper.setTipsErrorView(R.layout.view_data_error);
        recyclerViewHelper.useDefaultFooter();
        // Retry reloads the current page rather than starting over.
        recyclerViewHelper.setTipsListener(new TipsListener() {
            @Override
            public void retry() {
                refresh();
            }
        });
        recyclerViewHelper.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {
                // Asks for the next page only while rows remain. For example, with total 42 and 40
                // rows in two pages, pageNum goes from 2 to 3 and refresh fetches page 3.
                if (list.size() < total) {
                    pageNum++;
                    refresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(RefreshEvent event) {
        // Reacts only to events for this fragment's type, matched with the same param + 1 that is
        // sent to the server. Page 1 then replaces the list.
        if (param + 1 == event.getTypeId()) {
            pageNum = 1;
            refresh();
        }
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Positions index the list directly, so they refer to the rows as currently loaded.
            SuperviseDetailActivity.skip(getActivity(), list.get(position));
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
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
