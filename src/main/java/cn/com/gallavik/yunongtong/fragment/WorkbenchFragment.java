/*
 * Shows the workbench entries in a two-column grid, loading them from the server once the view
 * exists and again on each swipe-to-refresh. Both paths go through requestWorkbenchList, whose
 * observer replaces the contents of the shared rows list that the adapter was built over, then
 * notifies the adapter and switches the empty-state layout on or off. A floating button, also
 * handed to the scroll listener, jumps the grid back to its first item.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.WorkbenchAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentWorkbenchBinding;
import cn.com.gallavik.yunongtong.model.Workbench;
import cn.com.gallavik.yunongtong.model.WorkbenchModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseFragment<FragmentWorkbenchBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared by reference with the adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter always sees the current data.
     */
    private List<Workbench> rows = new ArrayList<>();
    private WorkbenchAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.swpieRefreshLayout.setOnRefreshListener(this);
        // The adapter must exist before requestWorkbenchList runs, because onSuccess calls
        // notifyDataSetChanged on it.
        adapter = new WorkbenchAdapter(getActivity(), rows);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        viewBinding.rv.setLayoutManager(gridLayoutManager);
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        viewBinding.fbTop.setOnClickListener(clickListener);
        requestWorkbenchList();
    }

    private void requestWorkbenchList() {
        // The host activity is cast to RxAppCompatActivity, so a host of any other type makes this
        // throw ClassCastException.
        RequestUtils.workbenchList((RxAppCompatActivity) getActivity(), new MyObserver<WorkbenchModel>(getActivity()) {
            @Override
            public void onSuccess(WorkbenchModel workbenchModel) {
                if (workbenchModel == null) return;
                // Stops the spinner only when a pull-to-refresh has it running.
                if (viewBinding != null && viewBinding.swpieRefreshLayout.isRefreshing()) {
                    viewBinding.swpieRefreshLayout.setRefreshing(false);
                }
                // Old rows are dropped before new ones are added, so a refresh replaces the list
                // rather than appending to it. A missing or empty row list leaves rows empty and
                // shows the empty layout.
                if (rows.size() > 0) rows.clear();
                if (workbenchModel.getRows() != null && workbenchModel.getRows().size() > 0) {
                    rows.addAll(workbenchModel.getRows());
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.hide();
                } else {
                    // the list was cleared above, so the adapter must be told as well
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The spinner is stopped on failure too, so a failed refresh does not leave it
                // turning.
                if (viewBinding != null && viewBinding.swpieRefreshLayout.isRefreshing()) {
                    viewBinding.swpieRefreshLayout.setRefreshing(false);
                }
                ToastUtils.show("失败：" + errorMsg);
            }
        });
    }

    @Override
    public void onRefresh() {
        requestWorkbenchList();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only fb_top is handled here; clicks from any other view fall through the switch and
            // do nothing.
            switch (v.getId()) {
                case R.id.fb_top:
                    scrollToTop();
                    break;
            }
        }
    };

    private void scrollToTop() {
        viewBinding.rv.scrollToPosition(0);
        // The button is hidden right after the jump, since the grid is now at its top.
        viewBinding.fbTop.hide();
    }

}
