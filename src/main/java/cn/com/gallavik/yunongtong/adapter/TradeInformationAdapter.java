/*
 * Shows a list of trade-information entries in a RecyclerView, one view-binding row per entry.
 * onCreateViewHolder inflates the row layout. onBindViewHolder fills the release-time, title,
 * contact and phone labels from the entry at that position and tags the row with the position. The
 * adapter itself is every row's click listener: onClick reads the tag back and forwards the
 * position to the OnItemClickListener, so clicks before setItemClickListener is called are
 * dropped.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosTradeInformationBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosTradeInformation;

import java.util.List;

public class TradeInformationAdapter extends RecyclerView.Adapter<TradeInformationAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference, not copied, so after changing its contents the caller must notify the
     * adapter; otherwise the item count and the position tags are not recomputed.
     */
    private List<NumberScenariosTradeInformation> list;

    public TradeInformationAdapter(Context context, List<NumberScenariosTradeInformation> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNumberScenariosTradeInformationBinding itemBinding = ItemNumberScenariosTradeInformationBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NumberScenariosTradeInformation bean = list.get(position);
        holder.itemBinding.tvTime.setText("发布时间：" + bean.getReleaseTime());
        holder.itemBinding.tvTitle.setText(bean.getTitle());
        holder.itemBinding.tvUser.setText("联系人：" + bean.getLxr());
        holder.itemBinding.tvPhone.setText("电话：" + bean.getPhone());
        // The divider is hidden only on the last row, so with 5 items only position 4 hides it.
        // The else branch is needed because a recycled holder last bound as the final row would
        // otherwise keep its divider gone.
        if (position + 1 == getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNumberScenariosTradeInformationBinding itemBinding;
        public ViewHolder(ItemNumberScenariosTradeInformationBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
