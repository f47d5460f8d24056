/*
 * Lists news of one policy type, either standalone through newInstance or embedded in a
 * CustomViewPager through the three-argument constructor. Both paths put type into arguments, and
 * onCreate reads it back. Only the embedded path keeps the pager and the page index, registers the
 * inflated root with the pager, and passes true as the adapter's third argument. onViewCreated
 * wires the list, the back-to-top button and row taps, then refresh loads the rows and toggles the
 * empty layout.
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
import cn.com.gallavik.yunongtong.databinding.FragmentPolicyBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.NewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.widget.CustomViewPager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 政策文件列表，type 为信息分类（政策解读 6、地方政策 5、国家政策 4）。
 * 带 CustomViewPager 构造时嵌在乡村振兴页里，只显示前 5 条，并把页面交给 pager 计算高度。
 */
public class PolicyFragment extends BaseFragment<FragmentPolicyBinding> {
    private static final String TYPE = "type";
    private String type;
    private CustomViewPager vp;
    private int position;
    private List<News> data = new ArrayList<>();
    private NewsAdapter adapter;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            NewsCatalogueActivity.skip(getActivity(), data.get(position));
        }
    };

    public PolicyFragment() {
    }

    /**
     * type is also written to arguments so that onCreate gets it back even after the system
     * recreates the fragment. vp and position live only in fields, so after such a rebuild they
     * are null and 0.
     */
    public PolicyFragment(String type, CustomViewPager vp, int position) {
        this.type = type;
        this.vp = vp;
        this.position = position;
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        setArguments(args);
    }

    public static PolicyFragment newInstance(String type) {
        PolicyFragment fragment = new PolicyFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Overwrites the value set by the constructor with the same value from arguments.
            type = getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only embedded instances report their root view to the pager, under their position.
        if (vp != null) {
            vp.setObjectForPosition(view, position);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The third argument is true exactly when the fragment was built with a pager.
        adapter = new NewsAdapter(getActivity(), data, vp != null);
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
        refresh();
    }

    public void refresh() {
        // Returns when the fragment is detached, since both the request and the observer need the
        // activity.
        if (getActivity() == null) {
            return;
        }
        RequestUtils.getNewsList((RxAppCompatActivity) getActivity(), type, new MyObserver<NewsModel>(getActivity()) {
            @Override
            public void onSuccess(NewsModel model) {
                // Clearing then adding makes each success replace the list. Null rows lead to the
                // empty layout.
                data.clear();
                if (model.getRows() != null) {
                    data.addAll(model.getRows());
                }
                adapter.notifyDataSetChanged();
                if (data.size() > 0) {
                    viewBinding.emptyLayout.hide();
                } else {
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }
            }

            // A failure keeps the current rows.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }
}
