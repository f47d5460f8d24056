/*
 * Lists the news items of the column passed as param, with a menu entry that opens
 * OAManageActivity. The column arrives through newInstance's arguments and is read in onCreate.
 * refresh uses it once onViewCreated has set up the list, and each success replaces the whole
 * list.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.activity.OAManageActivity;
import cn.com.gallavik.yunongtong.adapter.NewsAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentOaDetailBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * OA详情的一页，param 为栏目类型；“办理”进入转发/加签
 */
public class OADetailFragment extends BaseFragment<FragmentOaDetailBinding> {
    private static final String PARAM = "param";
    private String param;
    private NewsAdapter adapter;
    private List<News> data = new ArrayList<>();

    /**
     * Storing param in arguments lets it survive the system recreating the fragment, which plain
     * fields would not.
     */
    public static OADetailFragment newInstance(String param) {
        OADetailFragment fragment = new OADetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, before onViewCreated calls refresh, so the first request already
            // has the column. Without arguments, param stays null.
            param = getArguments().getString(PARAM);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NewsAdapter(getActivity(), data, false);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.tvMenu.setOnClickListener(v -> startActivity(new Intent(getActivity(), OAManageActivity.class)));
        // refresh uses adapter, so it has to run after the adapter is created above.
        refresh();
    }

    public void refresh() {
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), param, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel model) {
                // Each success clears and refills the list. A null rows list leaves it empty, and
                // this page has no empty layout to toggle.
                data.clear();
                if (model.getRows() != null) {
                    data.addAll(model.getRows());
                }
                adapter.notifyDataSetChanged();
            }

            // A failure keeps the previous list.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }
}
