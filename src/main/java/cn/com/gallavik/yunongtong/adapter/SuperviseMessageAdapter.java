/*
 * Lists Message records, showing the creation time, code and content in each row. A tapped row's
 * position reaches the registered OnItemClickListener through the tag set in onBindViewHolder.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseMessageBinding;
import cn.com.gallavik.yunongtong.model.Message;

import java.util.List;

public class SuperviseMessageAdapter extends RecyclerView.Adapter<SuperviseMessageAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference and not copied. The caller must notify the adapter after changing it.
     */
    private List<Message> list;
    private OnItemClickListener mItemClickListener;

    public SuperviseMessageAdapter(Context context, List<Message> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseMessageBinding itemBinding = ItemSuperviseMessageBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Message data = list.get(position);
        holder.itemBinding.tvTime.setText(data.getCreateTime());
        holder.itemBinding.tvCode.setText(data.getCode());
        holder.itemBinding.tvContent.setText(data.getContent());

        // The tag is reset on every bind, so a recycled row reports its current position. A tap on
        // the third row sends 2.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored. The cast expects the Integer tag set during
        // binding.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Holds the generated binding for direct access to the three text views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseMessageBinding itemBinding;

        public ViewHolder(ItemSuperviseMessageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
