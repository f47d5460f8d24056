/*
 * Shows one expert type as a three-column grid. The fragment is built through newInstance, which
 * stores the type in the arguments for onCreate to read back. onViewCreated attaches the adapter
 * and a scroll listener tied to the top button, then issues a single request. Its callback
 * replaces the list contents and notifies the adapter, and when no rows come back it also shows
 * the empty layout.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NumberScenariosModeActivity;
import cn.com.gallavik.yunongtong.adapter.ExpertAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosExpertListBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosExpertListFragment extends BaseFragment<FragmentNumberScenariosExpertListBinding> {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String TYPE = "type";
    private List<NumberScenariosExpertModel.Data> data = new ArrayList<>();
    private ExpertAdapter adapter;
    /**
     * Stays null when the fragment was created without arguments, and is then passed to the
     * request as is.
     */
    private String type;

    /**
     * Taps on experts do nothing in this fragment.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
        }
    };

    public static NumberScenariosExpertListFragment newInstance(String type) {
        NumberScenariosExpertListFragment fragment = new NumberScenariosExpertListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ExpertAdapter(getActivity(), data, true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        viewBinding.rv.setLayoutManager(manager);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));

        adapter.setItemClickListener(itemClickListener);
        // Both the listener and this click handler use the same fbTop view, and scrollToTop hides
        // it again.
        viewBinding.fbTop.setOnClickListener(clickListener);

        // The request starts only after the adapter is attached, because its callback notifies
        // that adapter.
        requestList(type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void requestList(String type) {
        // Unlike NumberScenariosExpertFragment, sztype is not cached here. The value it holds when
        // this request starts is the one sent.
        RequestUtils.getNumberScenariosExpertListByType((RxAppCompatActivity) getActivity(), NumberScenariosModeActivity.sztype, type, new MyObserver<NumberScenariosExpertModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosExpertModel model) {
                // Clearing first means a reload never appends. The adapter is notified in both
                // branches, so cleared rows disappear even when nothing new arrives.
                if (data.size() > 0) {
                    data.clear();
                }

                // Null rows and an empty list both take the empty branch.
                if (model.getRows() != null && model.getRows().size() > 0) {
                    data.addAll(model.getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fb_top:
                    scrollToTop();
                    break;
            }
        }
    };

    private void scrollToTop() {
        // Jumps to the first item without animation and hides the button at once.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
