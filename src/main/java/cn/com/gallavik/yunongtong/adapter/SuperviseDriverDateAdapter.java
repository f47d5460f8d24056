/*
 * Shows a list of labels with one entry highlighted, the one at index. Tapping a row only reports
 * its position to the item listener. The highlight moves only when setIndex is called.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemYearBinding;

import java.util.List;

public class SuperviseDriverDateAdapter extends RecyclerView.Adapter<SuperviseDriverDateAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<String> list;
    /**
     * Highlighted position, 0 by default, so the first entry is highlighted before any setIndex
     * call; a value outside 0..size-1 highlights nothing.
     */
    private int index = 0;
    private OnItemClickListener mItemClickListener;

    public SuperviseDriverDateAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Redraws every row because both the previously highlighted row and the new one need
     * rebinding.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemYearBinding itemBinding;

        public ViewHolder(ItemYearBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemYearBinding itemBinding = ItemYearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String year = list.get(position);
        holder.itemBinding.tv.setText(year);
        // Both branches set background and text color, so a recycled row never keeps the highlight
        // from an earlier position; the highlighted row gets white text on shape_sku, the others a
        // fixed ARGB text color on shape_sku_normal.
        if (position == index) {
            holder.itemBinding.tv.setBackgroundResource(R.drawable.shape_sku);
            holder.itemBinding.tv.setTextColor(Color.WHITE);
        } else {
            holder.itemBinding.tv.setBackgroundResource(R.drawable.shape_sku_normal);
            holder.itemBinding.tv.setTextColor(0xFF54BB80);
        }

        // onClick reads this tag back as the position passed to the listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
