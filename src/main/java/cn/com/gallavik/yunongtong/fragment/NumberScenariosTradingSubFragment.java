/*
 * Loads trade information rows for one pager tab into a vertical list. onCreate takes type from
 * the static NumberScenariosModeActivity.sztype and derives xctype from the tab index.
 * onViewCreated then sets up the adapter over data and requests the rows, and the success callback
 * refills that list in place.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.activity.NumberScenariosModeActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.TradeInformationAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosTradingSubBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosTradeInformation;
import cn.com.gallavik.yunongtong.model.NumberScenariosTradeInformationModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosTradingSubFragment extends BaseFragment<FragmentNumberScenariosTradingSubBinding> {

    private static final String INDEX = "index";

    public static NumberScenariosTradingSubFragment newInstance(int index) {
        NumberScenariosTradingSubFragment fragment = new NumberScenariosTradingSubFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    private TradeInformationAdapter adapter;
    /**
     * Copied once in onCreate from NumberScenariosModeActivity.sztype, so later changes to that
     * static field don't reach this instance.
     */
    private String type;
    private int index;
    /**
     * "1" only for tab index 1 and "0" for every other index, e.g. index 0 gives "0"; it stays
     * null when no arguments were set.
     */
    private String xctype;

    private List<NumberScenariosTradeInformation> data = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TradeInformationAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        // Requested on each view creation, so a rebuilt view fetches fresh rows.
        requestNumberScenariosTradeInformation();
    }

    private void requestNumberScenariosTradeInformation() {
        // xctype is passed before type, and the host activity must be an RxAppCompatActivity for
        // the cast to succeed.
        RequestUtils.getNumberScenariosTradeInformation((RxAppCompatActivity) getActivity(), xctype, type, new MyObserver<NumberScenariosTradeInformationModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosTradeInformationModel model) {
                // Refills data in place because the adapter holds this same list; on failure the
                // previously shown rows stay unchanged.
                if (data.size() > 0) {
                    data.clear();
                }
                data.addAll(model.getRows());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = NumberScenariosModeActivity.sztype;
        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
            xctype = index == 1 ? "1" : "0";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
