/*
 * Lists the extension entries of one type in a single-column list. The fragment is built through
 * newInstance, which stores the type in the arguments for onCreate to read back. onViewCreated
 * attaches the adapter and a scroll listener tied to the top button, then issues one request keyed
 * only by that type. The callback replaces the list contents and shows the empty layout when no
 * data arrives. Tapping an entry opens the detail screen with that entry.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NumberScenariosExtensionDetailActivity;
import cn.com.gallavik.yunongtong.adapter.ExtensionListAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosExtensionBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExtensionModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosExtensionFragment extends BaseFragment<FragmentNumberScenariosExtensionBinding> {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String TYPE = "type";
    private List<NumberScenariosExtensionModel.Data> data = new ArrayList<>();
    private ExtensionListAdapter adapter;
    /**
     * Stays null when the fragment was created without arguments, and is then sent to the request
     * as is.
     */
    private String type;

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Passes the tapped element itself, so the position must index data as currently
            // shown.
            NumberScenariosExtensionDetailActivity.skip(getActivity(), data.get(position));
        }
    };

    public static NumberScenariosExtensionFragment newInstance(String type) {
        NumberScenariosExtensionFragment fragment = new NumberScenariosExtensionFragment();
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

        adapter = new ExtensionListAdapter(getActivity(), data);
        // A vertical single-column list, unlike the grids in the expert fragments.
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));

        adapter.setItemClickListener(itemClickListener);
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
        // Only type is sent. Unlike the expert requests, no sztype is part of this call.
        RequestUtils.getNumberScenariosExtensionListByType((RxAppCompatActivity) getActivity(), type, new MyObserver<NumberScenariosExtensionModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosExtensionModel model) {
                // Clearing first means a reload never appends. The adapter is notified in both
                // branches, so cleared entries disappear even when nothing new arrives.
                if (data.size() > 0) {
                    data.clear();
                }

                // This response reads getData rather than getRows. Null and empty data both take
                // the empty branch.
                if (model.getData() != null && model.getData().size() > 0) {
                    data.addAll(model.getData());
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
        // Jumps to the first entry without animation and hides the button at once.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
