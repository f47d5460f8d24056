/*
 * Shows a selectable list of mechanism entries and keeps the chosen ones in a map keyed by each
 * entry's number. The constructor seeds that map from an earlier selection, and each bind styles a
 * row by whether its number is in the map. A click only reports the row position, read from the
 * view tag, to the listener; the selection changes only when clickItem is called, and that call
 * rebinds every row. getMap hands out the live map, so the caller reads the same state the rows
 * show.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemSuperviseDepartmentBinding;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingMechanismModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildingMechanismAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemSuperviseDepartmentBinding>> implements
        View.OnClickListener {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private List<SmartPartyBuildingMechanismModel.Data> list;
    private int result;
    /**
     * Keyed by getNumber, so two entries with the same number count as one selection, and the
     * later put replaces the earlier entry.
     */
    private Map<String, SmartPartyBuildingMechanismModel.Data> map = new HashMap<>();

    public BuildingMechanismAdapter(Context context, List<SmartPartyBuildingMechanismModel.Data> list, Map<String, SmartPartyBuildingMechanismModel.Data> selectedMap) {
        this.context = context;
        this.list = list;
        // A null or empty selectedMap leaves the map empty. Otherwise its mappings are copied into
        // this adapter's own map, so later puts or removes on selectedMap do not change what is
        // shown here.
        if (selectedMap != null && !selectedMap.isEmpty()){
            map.putAll(selectedMap);
        }
    }

    /**
     * Returns the adapter's own map, not a copy. Changes a caller makes to it show up in rows at
     * their next bind.
     */
    public Map<String, SmartPartyBuildingMechanismModel.Data> getMap(){
        return map;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemSuperviseDepartmentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSuperviseDepartmentBinding itemView = ItemSuperviseDepartmentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSuperviseDepartmentBinding> holder, int position) {
        SmartPartyBuildingMechanismModel.Data data = list.get(position);
        holder.itemBinding.tv.setText(data.getName());
        // Both branches set the color and the icon, because a recycled holder still carries the
        // styling of the row it showed before.
        if (map.containsKey(data.getNumber())){
            holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
            holder.itemBinding.iv.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tv.setTextColor(Color.GRAY);
            holder.itemBinding.iv.setVisibility(View.GONE);
        }
        // Only the last row hides its divider. With 5 items, position 4 hides it. The else branch
        // shows it again on a holder that an earlier last row had hidden.
        if (position + 1 == getItemCount()){
            holder.itemBinding.line.setVisibility(View.GONE);
        } else if (holder.itemBinding.line.getVisibility() == View.GONE){
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
        // The position stored here is what onClick reads back and passes on.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Toggles the entry at pos: if its number is in the map it is removed, otherwise it is added.
     * pos must be a valid index into the list. notifyDataSetChanged rebinds every row so the new
     * color and icon appear.
     */
    public void clickItem(int pos){
        SmartPartyBuildingMechanismModel.Data data = list.get(pos);
        if (map.containsKey(data.getNumber())){
            map.remove(data.getNumber());
        } else {
            map.put(data.getNumber(), data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null){
            // The tag holds the Integer set in onBindViewHolder; the cast unboxes it.
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
