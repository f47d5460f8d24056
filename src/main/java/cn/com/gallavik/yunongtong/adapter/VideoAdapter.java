/*
 * Lists video entries by title in a RecyclerView and can show either a short preview or the full
 * list. The isAll flag, changed through setAll, decides what getItemCount returns, and setAll
 * calls notifyDataSetChanged so the list redraws with the new count. Each bound row is tagged with
 * its position, and onClick passes that position to the listener set with setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemVideoBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosVideoModel;
import cn.com.gallavik.yunongtong.util.AppUtil;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<NumberScenariosVideoModel.Data> list;
    /**
     * False by default, so a new adapter starts in the shortened mode.
     */
    private boolean isAll;

    public VideoAdapter(Context context, List<NumberScenariosVideoModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    public void setAll(boolean all) {
        isAll = all;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoBinding itemBinding = ItemVideoBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NumberScenariosVideoModel.Data bean = list.get(position);
        if (!AppUtil.isBlank(bean.getSpurl())) {
            bean.getSpurl().startsWith("http");
        }
        holder.itemBinding.tv.setText(bean.getTitle());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // In shortened mode a list longer than three is cut to four rows, so 10 items give 4, 4
        // items give 4 and 3 items give 3. With isAll true, all 10 are shown.
        if (!isAll && list.size() > 3) {
            return 4;
        }
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // If no listener has been set, the click is ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemVideoBinding itemBinding;
        public ViewHolder(ItemVideoBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
