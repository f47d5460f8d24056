/*
 * Lists news whose title matches the keyword held in the static HomeSearchActivity.content. The
 * search runs when the view is created and again whenever a ClearEvent with isClear false arrives
 * on the main thread. Each success replaces the whole list and switches the empty layout. The
 * EventBus registration lasts as long as the view: it is added in onViewCreated and removed in
 * onDestroyView. Tapping a row opens NewsCatalogueActivity with the News at that position.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.HomeSearchActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentHomeSearchNewsBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页搜索的资讯页：按标题搜索 HomeSearchActivity.content。
 */
public class HomeSearchNewsFragment extends BaseFragment<FragmentHomeSearchNewsBinding> {
    private List<News> data = new ArrayList<>();
    private NewsAdapter adapter;
    /**
     * Reads data at the tapped position. Positions stay in step because data only changes right
     * before notifyDataSetChanged.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            NewsCatalogueActivity.skip(getActivity(), data.get(position));
        }
    };

    public static HomeSearchNewsFragment newInstance() {
        return new HomeSearchNewsFragment();
    }

    public void refresh() {
        // Skips the request when the fragment is detached, since the request needs the activity.
        // It also skips when the keyword is blank, and then the previous results stay.
        if (getActivity() != null && !AppUtil.isBlank(HomeSearchActivity.content))
            requestList(HomeSearchActivity.content);
    }

    private void requestList(String content) {
        // The cast requires the host to be an RxAppCompatActivity.
        RequestUtils.getNewsByTitleName((RxAppCompatActivity) getActivity(), content, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel newsModel) {
                // Clearing before adding makes a new search replace the old results rather than
                // append to them. A null rows list counts as empty and shows the empty layout.
                data.clear();
                if (newsModel.getRows() != null) {
                    data.addAll(newsModel.getRows());
                }
                adapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    viewBinding.emptyLayout.hide();
                } else {
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }
            }

            // A failure leaves the current list and the empty layout as they are.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so a view rebuilt from the back stack
        // registers again without a duplicate registration.
        EventBus.getDefault().register(this);
        adapter = new NewsAdapter(getActivity(), data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.rv.scrollToPosition(0);
                viewBinding.fbTop.hide();
            }
        });
        // Runs the first search at once with whatever keyword is already set.
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(ClearEvent event) {
        // 新的搜索（isClear 为 false）时重新查询
        if (!event.isClear())
            refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops search events from reaching the fragment once its viewBinding is null.
        EventBus.getDefault().unregister(this);
    }
}
