/*
 * Binds article titles into a vertical list and reports row taps by position. Each row hides its
 * divider when it is the last item and stores its position as a tag, which the single shared click
 * handler reads.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemExtensionListBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExtensionModel;

import java.util.List;

/**
 * 技术推广文章标题列表，最后一行不显示分隔线。
 */
public class ExtensionListAdapter extends RecyclerView.Adapter<ExtensionListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Kept by reference; getItemCount reads its size directly.
     */
    private List<NumberScenariosExtensionModel.Data> list;

    public ExtensionListAdapter(Context context, List<NumberScenariosExtensionModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExtensionListBinding itemBinding = ItemExtensionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBinding.tvTitle.setText(list.get(position).getTitle());
        // Last-row check: with 3 items, position 2 hides the line. Both branches set visibility
        // because recycled rows keep their earlier state.
        if (position + 1 == getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
        // The tag carries the bind-time position to onClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Nothing happens without a listener.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Holds the binding so tvTitle and line are reached without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemExtensionListBinding itemBinding;

        public ViewHolder(ItemExtensionListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
