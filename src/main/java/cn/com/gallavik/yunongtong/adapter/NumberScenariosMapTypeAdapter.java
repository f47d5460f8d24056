/*
 * Shows a selectable list of map categories with their counts. Adapter position 0 is an extra row
 * summing every category's count, and position p > 0 shows list entry p - 1. The selected position
 * is held in index, and setIndex redraws all rows so only the row at that position gets the
 * highlight color and indicator image. Each row view carries its adapter position as a tag, and
 * the adapter, as click listener, passes that position to the registered OnItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosMapTypeBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosMapTypeModel;

import java.util.List;

public class NumberScenariosMapTypeAdapter extends RecyclerView.Adapter<NumberScenariosMapTypeAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NumberScenariosMapTypeModel.Data> list;

    public NumberScenariosMapTypeAdapter(Context context, List<NumberScenariosMapTypeModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;

    /**
     * Selected adapter position, not list index; 0 selects the total row. Example: with categories
     * [3, 5] the rows are total 8, then 3, then 5, and index 2 highlights the row showing 5.
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds every row, so the old selection loses its highlight as the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public NumberScenariosMapTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNumberScenariosMapTypeBinding itemBinding = ItemNumberScenariosMapTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * 加载布局
     */

    @Override
    public void onBindViewHolder(NumberScenariosMapTypeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (position == 0) {
            holder.itemBinding.tv.setText("全部");
            holder.itemBinding.tvNum.setText(getTotal() + "");
        } else {
            // Shifted by one because row 0 is not backed by list data.
            NumberScenariosMapTypeModel.Data data = list.get(position - 1);
            holder.itemBinding.tv.setText(data.getName());
            holder.itemBinding.tvNum.setText(data.getNum() + "");
        }

        // Both branches set color and visibility, because a recycled holder may still show another
        // row's highlight.
        if (index == position) {
            holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
            holder.itemBinding.tvNum.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
            holder.itemBinding.iv.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tv.setTextColor(Color.GRAY);
            holder.itemBinding.tvNum.setTextColor(Color.GRAY);
            holder.itemBinding.iv.setVisibility(View.GONE);
        }

        // Refreshed on every bind because a recycled view may now sit at another position; the
        // listener therefore receives adapter positions, where 0 is the total row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    private int getTotal() {
        int total = 0;
        // An empty list gives 0, and the total row is still shown.
        for (NumberScenariosMapTypeModel.Data data : list) {
            total += data.getNum();
        }
        return total;
    }

    /**
     * RecyclerView共有多少个元素
     */
    @Override
    public int getItemCount() {
        // the first row is the "all" entry
        return list.size() + 1;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNumberScenariosMapTypeBinding itemBinding;

        public ViewHolder(ItemNumberScenariosMapTypeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
