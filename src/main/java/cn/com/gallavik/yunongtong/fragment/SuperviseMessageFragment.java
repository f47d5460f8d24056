/*
 * Shows a list of notices and opens the detail screen for a tapped notice. onViewCreated builds
 * the adapter over data, registers with EventBus and makes the first request. Each success
 * replaces data in place and switches between the list and the empty placeholder. The EventBus
 * registration lasts from onViewCreated to onDestroyView, so refresh events arrive only while a
 * view exists.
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
import cn.com.gallavik.yunongtong.adapter.SuperviseMessageAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentLikeBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.model.Message;
import cn.com.gallavik.yunongtong.model.MessageModel;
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

/**
 * Use the {@link SuperviseMessageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SuperviseMessageFragment extends BaseFragment<FragmentLikeBinding> {
    /**
     * Lists notices with no arguments or paging. A MessageEvent with the refresh flag reloads it.
     */
    private SuperviseMessageAdapter adapter;
    /**
     * Shared with the adapter and read by item taps; it is refilled, not reassigned.
     */
    private List<Message> data = new ArrayList<>();

    public SuperviseMessageFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment SuperviseMessageFragment.
     */
    public static SuperviseMessageFragment newInstance() {
        // No arguments bundle is set, since the fragment needs no parameters.
        SuperviseMessageFragment fragment = new SuperviseMessageFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        adapter = new SuperviseMessageAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        viewBinding.fbTop.setOnClickListener(clickListener);
        requestList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(MessageEvent event) { if (event.isRefresh()) requestList(); }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onViewCreated. EventBus throws if the same subscriber registers
        // twice, so a re-created view depends on this call.
        EventBus.getDefault().unregister(this);
    }

    private void requestList() {
        RequestUtils.getNoticeList((RxAppCompatActivity) getActivity(), new MyObserver<MessageModel>(getActivity()) {
            @Override
            public void onSuccess(MessageModel model) {
                // Logs the row count, counting null data as 0.
                LogUtil.e("msg==", (model.getData() == null ? 0 : model.getData().size()) + "==");
                // Clearing first means an empty response empties the list instead of keeping old
                // notices.
                if (data.size() > 0) data.clear();
                if (model.getData() == null || model.getData().size() <= 0) {
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                } else {
                    data.addAll(model.getData());
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.hide();
                }
            }

            // A failed request leaves the current notices and the placeholder as they were.
            @Override
            public void onFailure(Throwable e, String s) {
            }
        });
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The tapped Message goes to the same detail screen that the supervise list opens.
            SuperviseDetailActivity.skip(getActivity(), data.get(position));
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
