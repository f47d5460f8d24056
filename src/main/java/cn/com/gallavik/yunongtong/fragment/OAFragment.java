/*
 * OA list for the column passed to newInstance. The column is kept in arguments and read in
 * onCreate. onViewCreated wires the list, the back-to-top button and row taps, then calls refresh.
 * Each successful refresh replaces the rows and shows the empty layout when there are none.
 * Tapping a row opens OADetailActivity with that News.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.OADetailActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentOaBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * OA办公列表，param 为栏目类型；点击进入 OA 详情
 */
public class OAFragment extends BaseFragment<FragmentOaBinding> {
    private static final String PARAM = "param";
    private String param;
    private NewsAdapter adapter;
    private List<News> data = new ArrayList<>();

    public static OAFragment newInstance(String param) {
        OAFragment fragment = new OAFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read before the view exists, so the first refresh already has the column; without
            // arguments it stays null.
            param = getArguments().getString(PARAM);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NewsAdapter(getActivity(), data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        // Reads data at the tapped position, which matches the rows shown because data only
        // changes right before notifyDataSetChanged.
        adapter.setItemClickListener(position -> OADetailActivity.skip(getActivity(), data.get(position)));
        viewBinding.fbTop.setOnClickListener(v -> {
            viewBinding.rv.scrollToPosition(0);
            viewBinding.fbTop.hide();
        });
        refresh();
    }

    public void refresh() {
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), param, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel model) {
                data.clear();
                // The emptiness check runs on the response before anything is added. A null or
                // zero-length rows list shows the empty layout and leaves data cleared; otherwise
                // the layout is hidden and the rows are copied in.
                if (model.getRows() == null || model.getRows().size() == 0) {
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                } else {
                    viewBinding.emptyLayout.hide();
                    data.addAll(model.getRows());
                }
                // Notifying after both branches makes the list redraw even when it has just become
                // empty.
                adapter.notifyDataSetChanged();
            }

            // A failure leaves the rows and the empty layout unchanged.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }
}
