/*
 * Shows, for one id passed in the arguments, a horizontal strip of dates and a list of records for
 * the selected date. refresh loads the dates through requestDate. That request then loads the
 * records for the date at index through requestContent and requestData. Tapping another date
 * repeats only the record request. index is shared by both steps and the date adapter, which is
 * kept in step through setIndex. Both lists are filled in place, so their adapters show new rows
 * after notifyDataSetChanged.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SuperviseDriverAdapter;
import cn.com.gallavik.yunongtong.adapter.SuperviseDriverDateAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentSuperviseDriverBinding;
import cn.com.gallavik.yunongtong.model.SuperviseDriverDataModel;
import cn.com.gallavik.yunongtong.model.SuperviseDriverDateModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SuperviseDriverFragment extends BaseFragment<FragmentSuperviseDriverBinding> {
    /**
     * Bundle key for the id. newInstance writes it and onCreate reads it back.
     */
    private static final String PARAM = "param";

    /**
     * The id sent as a string to both requests. It stays 0 if the fragment was created without
     * arguments.
     */
    private int param;
    /**
     * Position of the selected date in dateList. It is kept across refreshes, so after a reload it
     * points at the same position in the new date list, or at the first date if that list is shorter.
     */
    private int index = 0;
    private SuperviseDriverAdapter adapter;
    private SuperviseDriverDateAdapter dateAdapter;
    /**
     * Dates as returned by the server, shared with dateAdapter; index is a position in this list.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Records for the selected date, shared with adapter.
     */
    private List<SuperviseDriverDataModel.Data> data = new ArrayList<>();

    public SuperviseDriverFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given parameter.
     */
    public static SuperviseDriverFragment newInstance(int param) {
        SuperviseDriverFragment fragment = new SuperviseDriverFragment();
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
        // Arguments survive when the system re-creates the fragment, so reading them here restores
        // param after a rebuild.
        if (getArguments() != null) {
            param = getArguments().getInt(PARAM);
        }
    }

    private void requestDate(String id) {
        RequestUtils.getDateListById((RxAppCompatActivity) getActivity(), id, new MyObserver<SuperviseDriverDateModel>(getActivity()) {
            @Override
            public void onSuccess(SuperviseDriverDateModel model) {
                // The list is refilled in place; a null data field leaves it empty.
                if (dateList.size() > 0) dateList.clear();
                if (model.getData() != null) dateList.addAll(model.getData());
                // Resets the selection when the new list has no such position. For example, index
                // 4 with 3 dates becomes 0. With an empty list, index also becomes 0, but no
                // record request follows.
                if (index >= dateList.size()) {
                    index = 0;
                    dateAdapter.setIndex(0);
                }
                dateAdapter.notifyDataSetChanged();
                // Records are loaded only after the dates arrive, because the selected date comes
                // from this list. With no dates, the record list keeps its previous rows.
                if (dateList.size() > 0) requestContent(dateList.get(index));
            }

            // A failed date request leaves both lists and the selection unchanged.
            @Override
            public void onFailure(Throwable e, String s) {
            }
        });
    }

    private void requestContent(String date) {
        // The record request reuses param as the id, so the dates and the records belong to the
        // same id.
        requestData(String.valueOf(param), date);
    }

    /**
     * Public so a host can reload. It starts again from the date list and keeps index.
     */
    public void refresh() {
        requestDate(String.valueOf(param));
    }

    private void requestData(String id, String date) {
        RequestUtils.getDataListByIdAndDate((RxAppCompatActivity) getActivity(), id, date, new MyObserver<SuperviseDriverDataModel>(getActivity()) {
            @Override
            public void onSuccess(SuperviseDriverDataModel model) {
                if (data.size() > 0) data.clear();
                // A null or empty result clears the list and shows the empty placeholder.
                if (model.getData() == null || model.getData().size() <= 0) {
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.showEmpty(R.drawable.ic_empty, "暂无数据");
                } else {
                    data.addAll(model.getData());
                    adapter.notifyDataSetChanged();
                    viewBinding.emptyLayout.hide();
                }
            }

            @Override
            public void onFailure(Throwable e, String s) {
                // On failure the records are cleared, so rows from an earlier date do not stay
                // under a new selection. The empty placeholder is not shown, though.
                if (data.size() > 0) data.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters are built before refresh runs, because both response handlers call
        // notifyDataSetChanged on them.
        dateAdapter = new SuperviseDriverDateAdapter(getActivity(), dateList);
        dateAdapter.setItemClickListener(itemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.rvDate.setLayoutManager(layoutManager);
        viewBinding.rvDate.setAdapter(dateAdapter);
        adapter = new SuperviseDriverAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        viewBinding.fbTop.setOnClickListener(clickListener);
        refresh();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Tapping the date that is already selected does nothing, so no duplicate request is
            // sent.
            if (position == index) return;
            index = position;
            // Keeps the adapter's index in step with this field before the new records are
            // requested.
            dateAdapter.setIndex(position);
            requestContent(dateList.get(index));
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
