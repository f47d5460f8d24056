/*
 * Shows a fixed menu of four supervision entries, each with a title, a subtitle and an icon, and
 * takes no external data list. The entries come from three parallel arrays that onBindViewHolder
 * reads by position. getItemCount takes its size from titles alone. Taps forward the position to
 * the listener set via setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemSuperviseBinding;

public class SuperviseAdapter extends RecyclerView.Adapter<SuperviseAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnItemClickListener mItemClickListener;
    /**
     * Parallel to contents and imgs: entry i uses titles[i], contents[i] and imgs[i]. Adding or
     * removing an entry means changing all three arrays together, since a shorter contents or imgs
     * array would throw when that position is bound.
     */
    private String[] titles = {"13710重点交办", "重点任务办理", "领导督办驾驶舱", "其它事项办理"};
    private String[] contents = {"省豫快办督办平台", "厅领导重点交办", "重点数据指标一览", "重要工作督办"};
    private int[] imgs = {R.drawable.ic_supervise_13710, R.drawable.ic_supervise_task, R.drawable.ic_supervise_drive,
            R.drawable.ic_supervise_other};

    public SuperviseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSuperviseBinding binding = ItemSuperviseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBinding.tvTitle.setText(titles[position]);
        holder.itemBinding.tvContent.setText(contents[position]);
        holder.itemBinding.ivImg.setImageResource(imgs[position]);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Four rows, one per title.
        return titles.length;
    }

    @Override
    public void onClick(View view) {
        // The listener is null until setItemClickListener is called, and taps are ignored until
        // then.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSuperviseBinding itemBinding;

        public ViewHolder(ItemSuperviseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
