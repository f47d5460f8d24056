/*
 * Shows village-building counts by grade as text above a two-column grid of villages, and each
 * cell opens a detail screen when tapped. onCreate wires the adapter around the shared villages
 * list and then fires two independent requests. The grade request fills tvGrade, and the list
 * request appends rows and refreshes the grid. A failure in either request leaves its view
 * unchanged.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.VillageExhibitionAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityBeautifulCountrysideBinding;
import cn.com.gallavik.yunongtong.model.VillageBuildGradeModel;
import cn.com.gallavik.yunongtong.model.VillageBuildModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 精美乡村：上方为各级创建数量，下方为美丽乡村列表，点开看详情。
 */
public class BeautifulCountrysideActivity extends BaseActivity<ActivityBeautifulCountrysideBinding> {

    /**
     * The adapter holds this same list, so rows added here show after notifyDataSetChanged, and
     * tap positions index into it.
     */
    private List<VillageBuildModel.Data> villages = new ArrayList<>();
    private VillageExhibitionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new VillageExhibitionAdapter(this, villages);
        viewBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                VillageExhibitionDetailActivity.skip(BeautifulCountrysideActivity.this, villages.get(position));
            }
        });
        // The two requests update different views, so the order in which they finish does not
        // matter.
        requestGrade();
        requestList();
    }

    private void requestGrade() {
        RequestUtils.getVillageBuildGrade(this, new MyObserver<VillageBuildGradeModel>(this) {
            @Override
            public void onSuccess(VillageBuildGradeModel model) {
                // Builds four lines in a fixed order: national, provincial, city, then county.
                viewBinding.tvGrade.setText(grade("国家级", model.getGjj()) + grade("省级", model.getShengj())
                        + grade("市级", model.getShij()) + grade("县级", model.getXianj()));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 一级一行，例如 "省级：美丽乡村示范村 12  特色村 5"。
     */
    private String grade(String name, Map<String, Integer> counts) {
        // Gives one line per level: the name, a full-width colon, then each key and count followed
        // by two spaces, then a newline. For example, {示范村=12} gives "省级：示范村 12  \n", and null
        // counts give "省级：\n". Pair order follows the map's iteration order.
        StringBuilder builder = new StringBuilder(name).append("：");
        if (counts != null) {
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                builder.append(entry.getKey()).append(" ").append(entry.getValue()).append("  ");
            }
        }
        return builder.append("\n").toString();
    }

    private void requestList() {
        RequestUtils.getVillageBuildList(this, new MyObserver<VillageBuildModel>(this) {
            @Override
            public void onSuccess(VillageBuildModel data) {
                // Appends to the existing list rather than replacing it; a null getRows makes
                // addAll throw.
                villages.addAll(data.getRows());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
