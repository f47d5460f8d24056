/*
 * Shows a list of thematic groups, each as a name and icon, and colours a selected group's name
 * with the primary colour while others stay black. Each bound row gets a
 * ThematicGroupClickListener that changes the select flags on the beans and refreshes this
 * adapter, so the beans, not the adapter, hold which rows are highlighted.
 */
package com.quavefen.mapbase.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.thematic_beans.ThematicGroupBean;
import com.quavefen.mapbase.databinding.ItemThematicGroupBinding;

import java.util.List;

public class ThematicGroupAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list as given; its size drives getItemCount.
     */
    public List<ThematicGroupBean> groups;
    public OnThematicGroupSelectListener listener;
    /**
     * The last group clicked, set by ThematicGroupClickListener; it stays set even after that
     * group is clicked again and unselected.
     */
    public ThematicGroupBean selectedGroup;

    public ThematicGroupAdapter(List<ThematicGroupBean> groups) {

        this.groups = groups;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThematicGroupViewHolder(ItemThematicGroupBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thematic_group, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ThematicGroupViewHolder vh = (ThematicGroupViewHolder) holder;
        final ThematicGroupBean thematicGroup = groups.get(position);
        vh.binding.itemText.setText(thematicGroup.getThematicName());
        vh.binding.itemImage.setImageResource(thematicGroup.getThematicIconId());
        int color = Color.BLACK;//默认黑色
        if (thematicGroup.isSelect()) {
            color = vh.itemView.getResources().getColor(R.color.lib_colorPrimary);
        }

        vh.binding.itemText.setTextColor(color);
        // A fresh listener per bind captures this row's bean and position, so a recycled view acts
        // on the bean it now shows.
        vh.itemView.setOnClickListener(new ThematicGroupClickListener(this, thematicGroup, position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }


    public static class ThematicGroupViewHolder extends RecyclerView.ViewHolder {
        public ItemThematicGroupBinding binding;

        public ThematicGroupViewHolder(@NonNull ItemThematicGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnThematicGroupSelectListener {
    }


}
