/*
 * Lists DataBankType names as a single-choice row. The row at index gets the
 * bg_item_data_bank_type background with white text, and the others get the normal background with
 * darker text. The selection changes only through click, which redraws all rows. Taps go as the
 * row position to the listener given to setItemClickListener, which decides whether to call click.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemDataBankTypeBinding;
import cn.com.gallavik.yunongtong.model.DataBankType;

import java.util.List;

public class DataBankTypeAdapter extends RecyclerView.Adapter<DataBankTypeAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<DataBankType> list;

    public DataBankTypeAdapter(Context context, List<DataBankType> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Selected position, 0 by default, so the first type starts highlighted.
     */
    private int index = 0;

    /**
     * A call with the current index returns without a redraw. Any other value repaints all rows so
     * the previous highlight is cleared.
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
        ItemDataBankTypeBinding binding = ItemDataBankTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBankType type = list.get(position);
        holder.itemBinding.tvTitle.setText(type.getName());
        // Background and text color are set in both branches because a reused holder may still
        // carry the other state.
        if (position == index) {
            holder.itemBinding.tvTitle.setBackgroundResource(R.drawable.bg_item_data_bank_type);
            holder.itemBinding.tvTitle.setTextColor(0xffffffff);
        } else {
            holder.itemBinding.tvTitle.setBackgroundResource(R.drawable.bg_item_data_bank_type_normal);
            holder.itemBinding.tvTitle.setTextColor(0xff333333);
        }
        // onClick casts this tag back to Integer, so it has to be set on every bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDataBankTypeBinding itemBinding;

        public ViewHolder(ItemDataBankTypeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        // Without a listener, a tap has no effect.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
