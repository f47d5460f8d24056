/*
 * Shows a two-column grid of village exhibition entries fetched from the server, and opens a
 * detail screen for the tapped entry. One list is shared by three parts: the adapter is built over
 * it, the request callback appends rows to it, and the click listener reads from it by position.
 * Because of this, all three always see the same items.
 */
package cn.com.gallavik.yunongtong.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.VillageExhibitionAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityDigitalVillageConstructionBinding;
import cn.com.gallavik.yunongtong.model.VillageBuildModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class DigitalVillageConstructionActivity extends BaseActivity<ActivityDigitalVillageConstructionBinding> {

    /**
     * Backing list handed to the adapter by reference; any change to it must be followed by a
     * notify call for the grid to redraw.
     */
    private List<VillageBuildModel.Data> exhibitions = new ArrayList<>();
    private VillageExhibitionAdapter exhibitionAdapter;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes the same list the adapter displays, so it maps to the tapped
            // card.
            VillageExhibitionDetailActivity.skip(DigitalVillageConstructionActivity.this, exhibitions.get(position));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exhibitionAdapter = new VillageExhibitionAdapter(this, exhibitions);
        // A span count of 2 lays the cards out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        viewBinding.rv.setLayoutManager(layoutManager);
        viewBinding.rv.setAdapter(exhibitionAdapter);
        exhibitionAdapter.setItemClickListener(itemClickListener);
        // Called last, after the adapter and listener are attached, so results can be shown as
        // soon as they arrive.
        getVillageBuildList();
    }

    /**
     * 特色村庄展示
     */
    private void getVillageBuildList() {
        RequestUtils.getVillageBuildList(this, new MyObserver<VillageBuildModel>(this) {
            @Override
            public void onSuccess(VillageBuildModel data) {
                // Rows are appended to whatever the list already holds.
                exhibitions.addAll(data.getRows());
                exhibitionAdapter.notifyDataSetChanged();
            }

            // Failures are ignored, leaving the grid as it was.
            @Override
            public void onFailure(Throwable throwable, String msg) {

            }
        });
    }
}
