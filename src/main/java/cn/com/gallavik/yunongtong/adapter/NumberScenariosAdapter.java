/*
 * Shows scenario categories as RecyclerView rows. Each row holds a group of scenarios that share a
 * type. For each row, the adapter finds the group's type in the types array to pick a matching
 * icon from imgs, shows how many entries the group has, and puts a nested two-column grid of
 * NumberScenariosItemAdapter inside the row. A click on the row itself is passed to the registered
 * OnItemClickListener with the row position.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;

import java.util.List;

public class NumberScenariosAdapter extends RecyclerView.Adapter<NumberScenariosAdapter.ViewHolder> implements View.OnClickListener {


    private Context context;
    private List<String> typeNames;
    /**
     * One inner list per row, and each inner list must be non-empty. types and imgs are parallel:
     * types[i] selects imgs[i].
     */
    private List<List<NumberScenarios>> list;
    private String[] types;

    public NumberScenariosAdapter(Context context, List<String> typeNames, List<List<NumberScenarios>> list, String[] types) {
        this.context = context;
        this.typeNames = typeNames;
        this.list = list;
        this.types = types;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNumberScenariosBinding itemBinding = ItemNumberScenariosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This local list is the row's group and hides the field of the same name.
        List<NumberScenarios> list = this.list.get(position);
        // The category is taken from the group's first entry, so every entry in a group is assumed
        // to have the same type. An unknown type falls back to a generic icon.
        int location = searchLocation(list.get(0).getTypename());
        if (location != -1) {
            holder.itemBinding.iv.setImageResource(imgs[location]);
        } else {
            holder.itemBinding.iv.setImageResource(R.drawable.ic_app_shunongchangjing);
        }

        // Shows the group size as a count label, for example 4 entries gives "共4家".
        holder.itemBinding.tvTotal.setText("共" + list.size() + "家");

        // A new inner adapter and a 2-column grid are created on every bind, so a recycled row
        // never shows another group's items.
        NumberScenariosItemAdapter adapter = new NumberScenariosItemAdapter(context, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        holder.itemBinding.rv.setLayoutManager(gridLayoutManager);
        holder.itemBinding.rv.setAdapter(adapter);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Linear exact match against types. It returns the first matching index, or -1 when there is
     * no match. typeName must be non-null because equals is called on it.
     */
    private int searchLocation(String typeName) {
        for (int i = 0; i < types.length; i++) {
            if (typeName.equals(types[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNumberScenariosBinding itemBinding;

        public ViewHolder(ItemNumberScenariosBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * The order here must follow the types array passed to the constructor, because
     * searchLocation's index is used directly on this array.
     */
    private int[] imgs = {R.drawable.ic_farmland, R.drawable.ic_apple, R.drawable.ic_kiwi_fruit, R.drawable.ic_lettuce
            , R.drawable.ic_tomato2, R.drawable.ic_tea_garden, R.drawable.ic_fungus_garden, R.drawable.ic_chinese_herbal_medicine
            , R.drawable.ic_flowers_and_plants, R.drawable.ic_fishery, R.drawable.ic_rabbit, R.drawable.ic_pig, R.drawable.ic_chicken
            , R.drawable.ic_cow, R.drawable.ic_s_and_p, R.drawable.ic_homeland, R.drawable.ic_beautiful_countryside, R.drawable.ic_chili
            , R.drawable.ic_tomato, R.drawable.ic_sweet_potato_seedlings, R.drawable.ic_cocozelle, R.drawable.ic_grape
            , R.drawable.ic_humanistic_tourism, R.drawable.ic_red_country, R.drawable.ic_peach, R.drawable.ic_pear};
}
