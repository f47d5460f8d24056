/*
 * Lists expert types as selectable chips led by a "全部" chip at position 0, so type i of list sits
 * at position i+1 and getItemCount is list.size()+1. index is an adapter position that counts the
 * header: the default 0 highlights "全部", and a caller reading getIndex must subtract one before
 * indexing list. click moves the highlight and redraws, while taps only report positions to the
 * listener set with setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemExpertTypeBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;

import java.util.List;

public class ExpertTypeAdapter extends RecyclerView.Adapter<ExpertTypeAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<NumberScenariosExpertTypeModel.Data> list;

    public ExpertTypeAdapter(Context context, List<NumberScenariosExpertTypeModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 0 selects the "全部" chip. Position 3, for example, selects list.get(2).
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    /**
     * Skips the redraw when the position is already selected. Otherwise all chips repaint so the
     * old one loses its highlight.
     */
    public void click(int index) {
        if (index != this.index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExpertTypeBinding binding = ItemExpertTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == 0) {
            holder.itemBinding.tvTitle.setText("全部");
        } else {
            // The index is shifted by one to step past the header chip.
            NumberScenariosExpertTypeModel.Data type = list.get(position - 1);
            holder.itemBinding.tvTitle.setText(type.getName());
        }
        // Background and text color are set in both branches, so recycled chips never keep an old
        // highlight.
        if (position == index) {
            holder.itemBinding.tvTitle.setBackgroundResource(R.drawable.bg_item_data_bank_type);
            holder.itemBinding.tvTitle.setTextColor(0xffffffff);
        } else {
            holder.itemBinding.tvTitle.setBackgroundResource(R.drawable.bg_item_expert_title_white);
            holder.itemBinding.tvTitle.setTextColor(0xffC6C5C5);
        }
        // onClick reads this tag back, so the listener gets the adapter position, header included.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemExpertTypeBinding itemBinding;

        public ViewHolder(ItemExpertTypeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        // A tap does nothing until setItemClickListener has supplied a listener.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
