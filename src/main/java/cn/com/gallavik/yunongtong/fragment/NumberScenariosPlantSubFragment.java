/*
 * Loads plant news items for one pager tab and opens a detail screen for a tapped item. onCreate
 * fixes the request parameters from the static NumberScenariosModeActivity.sztype and the tab
 * index in the arguments. onViewCreated then sets up the adapter over data and sends the request,
 * whose success callback refills that same list.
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
import cn.com.gallavik.yunongtong.activity.NumberScenariosPlantDetailActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.PlantNewsAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosPlantSubBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosPlantNews;
import cn.com.gallavik.yunongtong.model.NumberScenariosPlantNewsModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosPlantSubFragment extends BaseFragment<FragmentNumberScenariosPlantSubBinding> {

    private static final String INDEX = "index";

    public static NumberScenariosPlantSubFragment newInstance(int index) {
        NumberScenariosPlantSubFragment fragment = new NumberScenariosPlantSubFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copied from NumberScenariosModeActivity.sztype once in onCreate, so later changes to that
     * static field don't reach this instance.
     */
    private String sztype;
    private int index;
    /**
     * "1" for tab index 0 and "0" for any other index, e.g. index 1 gives "0"; it stays null when
     * no arguments were set.
     */
    private String type;

    private PlantNewsAdapter adapter;
    private List<NumberScenariosPlantNews> data = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new PlantNewsAdapter(getActivity(), data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);

        // The request is sent on every view creation, so returning to a tab whose view was
        // destroyed reloads its list.
        requestNumberScenariosPlantNews();
    }

    private void requestNumberScenariosPlantNews() {
        // The host activity must be an RxAppCompatActivity for this cast to succeed.
        RequestUtils.getNumberScenariosPlantNews((RxAppCompatActivity) getActivity(), sztype, type, new MyObserver<NumberScenariosPlantNewsModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosPlantNewsModel model) {
                // Refills data in place because the adapter holds this same list; on failure
                // nothing changes and the previous items stay on screen.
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
            // position indexes data, which is the adapter's own list, so it matches the row that
            // was tapped.
            NumberScenariosPlantNews plantNews = data.get(position);
            NumberScenariosPlantDetailActivity.skip(getActivity(), plantNews);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sztype = NumberScenariosModeActivity.sztype;
        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
            type = index == 0 ? "1" : "0";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
