/*
 * Groups NumberScenarios entries by type name and shows the groups in a vertical list. refresh
 * rebuilds two parallel lists, typeNames and list, where index i of each belongs to the same
 * group. The adapter holds references to these same lists, so they are refilled in place and the
 * adapter is then notified.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.NumberScenariosAdapter;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosListBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NumberScenariosListFragment extends BaseFragment<FragmentNumberScenariosListBinding> {

    private List<List<NumberScenarios>> list = new ArrayList<>();
    private List<String> typeNames = new ArrayList<>();
    private NumberScenariosAdapter adapter;

    /**
     * Fixed type names handed to the adapter alongside the grouped data.
     */
    private String[] types = {"良田", "苹果", "猕猴桃", "生菜", "西红柿", "茶", "蘑菇", "中草药", "花卉", "渔", "兔", "猪", "鸡", "牛", "无人机", "家园", "美丽乡村", "辣椒", "番茄", "红薯苗", "西葫芦", "葡萄", "人文旅游", "红色乡村", "桃", "梨"};

    public static NumberScenariosListFragment newInstance() {
        return new NumberScenariosListFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new NumberScenariosAdapter(getActivity(), typeNames, list, types);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rv.setAdapter(adapter);
    }

    /**
     * Worked example: entries with type names A, B, A yield the groups A → [first, third] and B →
     * [second]. Group order then follows HashMap iteration, not input order.
     */
    public void refresh(List<NumberScenarios> data) {
        Map<String, List<NumberScenarios>> maps = new HashMap<>();
        for (NumberScenarios numberScenarios : data) {
            List<NumberScenarios> items = maps.get(numberScenarios.getTypename());
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(numberScenarios);
            maps.put(numberScenarios.getTypename(), items);
        }

        // Clearing in place instead of assigning new lists keeps the very lists the adapter
        // already holds.
        if (typeNames.size() > 0) {
            typeNames.clear();
            list.clear();
        }

        Set<Map.Entry<String, List<NumberScenarios>>> entrySet = maps.entrySet();
        for (Map.Entry<String, List<NumberScenarios>> entry : entrySet) {
            typeNames.add(entry.getKey());
            list.add(entry.getValue());
        }
        // Before onViewCreated the adapter doesn't exist yet, and the filled lists are picked up
        // when it is created there.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
