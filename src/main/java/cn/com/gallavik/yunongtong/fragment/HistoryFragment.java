/*
 * Lists viewing history for one tab, chosen by an index into Constants.HISTORY_TYPE that is passed
 * through newInstance. onViewCreated builds a NewsAdapter in history mode over the shared news
 * list and loads it once through requestList, whose reply replaces the list contents. A ClearEvent
 * delivered on the main thread can empty the list without any network call. The EventBus
 * registration is tied to the view and runs from onViewCreated to onDestroyView.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentHistoryBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
    private static final String INDEX = "index";
    /**
     * Indexes Constants.HISTORY_TYPE, so it must lie within that array; it stays 0 when no
     * arguments were set.
     */
    private int index;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place and adapter
     * positions index straight into it.
     */
    private List<News> news = new ArrayList<>();
    private NewsAdapter adapter;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position comes from the adapter built over this same list, so it indexes news
            // directly.
            News news1 = news.get(position);
            LogUtil.e("type==", news1.getType() + "==");
            NewsCatalogueActivity.skip(getActivity(), news1, true);
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fb_top:
                    scrollToTop();
                    break;
            }
        }
    };

    public HistoryFragment() {
    }

    public static HistoryFragment newInstance(int index) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        adapter = new NewsAdapter(getActivity(), news, false);
        // Switched on before the adapter is attached, so every row the adapter binds uses it.
        adapter.setHistory(true);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        // This is the only call that fills the list; a later ClearEvent empties it but starts no
        // reload.
        requestList(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ClearEvent event) {
        // Only a ClearEvent with isClear() (history cleared) empties the list and shows the empty
        // layout; the one a search posts is not for this list.
        if (event.isClear()) {
            // Cleared locally with no request, so the list stays empty until the view is created
            // again and requestList runs.
            news.clear();
            adapter.notifyDataSetChanged();
            viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void requestList(int index) {
        // The host activity is cast to RxAppCompatActivity, so this fragment must be shown inside
        // one.
        RequestUtils.getHistoryList((RxAppCompatActivity) getActivity(), Constants.HISTORY_TYPE[index], new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel newsModel) {
                LogUtil.e("history==",newsModel);
                // Clearing and notifying first drops old rows before the new ones are added in the
                // same callback.
                if (news.size() > 0) {
                    news.clear();
                    adapter.notifyDataSetChanged();
                }
                if (newsModel.getRows() != null && newsModel.getRows().size() > 0) {
                    news.addAll(newsModel.getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    // A null row list counts the same as an empty one and shows the empty layout.
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void scrollToTop() {
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
