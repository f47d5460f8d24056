/*
 * Binds technique-extension type names into grid cells and reports taps by position through
 * OnItemClickListener. At most 6 cells show until setAll(true) switches to the full list. Each
 * cell stores its position as a tag, so one onClick serves all cells.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemExtensionBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertTypeModel;

import java.util.List;

/**
 * 技术推广类型格子；收起时最多显示 6 个，setAll(true) 显示全部。
 */
public class ExtensionAdapter extends RecyclerView.Adapter<ExtensionAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Kept by reference, so the caller's changes show once the adapter is notified.
     */
    private List<NumberScenariosExpertTypeModel.Data> list;
    /**
     * False by default, so the grid starts collapsed.
     */
    private boolean isAll;

    public ExtensionAdapter(Context context, List<NumberScenariosExpertTypeModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    public void setAll(boolean all) {
        isAll = all;
        // The item count changes with the flag, so the whole grid is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExtensionBinding itemBinding = ItemExtensionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBinding.tv.setText(list.get(position).getName());
        // The tag holds the position at bind time, which onClick reads back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // The collapsed cap means 9 items show 6 and 4 items show 4; expanded, all 9 show.
        if (!isAll && list.size() > 6) {
            return 6;
        }
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until a listener is set.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemExtensionBinding itemBinding;

        public ViewHolder(ItemExtensionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
