/*
 * Shows a row of DataBankType names in which the row at index is drawn as selected, with bold
 * text, its own color and the ic_up icon, while the other rows get normal text and ic_down. The
 * caller moves the selection with click, which redraws the whole list. Taps reach the
 * OnItemClickListener given to setItemClickListener as the tapped row's position. Tapping alone
 * does not move the highlight; the listener has to call click for that.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemDataBankTitleBinding;
import cn.com.gallavik.yunongtong.model.DataBankType;

import java.util.List;

public class DataBankTitleAdapter extends RecyclerView.Adapter<DataBankTitleAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<DataBankType> list;

    public DataBankTitleAdapter(Context context, List<DataBankType> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Selected adapter position. It starts at 0, so the first row is highlighted before any click,
     * and an out-of-range value highlights nothing.
     */
    private int index = 0;

    /**
     * A repeat of the current position returns without work. Any other value repaints every row,
     * because both the old and the new selection must change style.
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
        ItemDataBankTitleBinding binding = ItemDataBankTitleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBankType type = list.get(position);
        holder.itemBinding.tvTitle.setText(type.getName());
        // Both branches set text color, typeface and icon, so a recycled holder never keeps the
        // selected styling of a row it showed earlier.
        if (position == index) {
            holder.itemBinding.tvTitle.setTextColor(0xff439755);
            holder.itemBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.itemBinding.iv.setImageResource(R.drawable.ic_up);
        } else {
            holder.itemBinding.tvTitle.setTextColor(0xff3D3F40);
            holder.itemBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.itemBinding.iv.setImageResource(R.drawable.ic_down);
        }
        // onClick reads this tag back as the position. It is refreshed on each bind because a
        // holder moves between positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDataBankTitleBinding itemBinding;

        public ViewHolder(ItemDataBankTitleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
