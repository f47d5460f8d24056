/*
 * Lists OA messages, one row per entry. The message content goes into the title view, the sender
 * name into the receiver view, and the creation date is shown as text formatted by
 * AppUtil.timeMillisToData. Clicking a row reports its adapter position to the registered
 * OnItemClickListener; the position is read back from the tag stored on the row view during
 * binding.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemOaMessageBinding;
import cn.com.gallavik.yunongtong.model.OAMessage;
import cn.com.gallavik.yunongtong.util.AppUtil;

import java.util.List;

public class OAMessageAdapter extends RecyclerView.Adapter<OAMessageAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<OAMessage> list;

    public OAMessageAdapter(Context context, List<OAMessage> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Optional; while it is null, clicks on rows do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The cast relies on onBindViewHolder having stored an Integer position as the tag of
            // every view it sets this listener on.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public OAMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemOaMessageBinding itemBinding = ItemOaMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * 加载布局
     */

    @Override
    public void onBindViewHolder(OAMessageAdapter.ViewHolder holder, int position) {
        OAMessage message = list.get(position);
        holder.itemBinding.tvTitle.setText(message.getMessageContent());
        holder.itemBinding.tvReceiver.setText(message.getSenderName());
        holder.itemBinding.tvTime.setText(AppUtil.timeMillisToData(message.getCreationDate()));

        // Rewritten on every bind because a recycled view may now show a different position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * RecyclerView共有多少个元素
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemOaMessageBinding itemBinding;

        public ViewHolder(ItemOaMessageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
