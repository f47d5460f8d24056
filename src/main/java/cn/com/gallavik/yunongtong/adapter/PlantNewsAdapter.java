/*
 * Lists news items with title, source and date, taken as strings from getTitle, getLy and getRq. A
 * separator line is drawn under every row except the last. Clicks report the row's adapter
 * position, kept as a tag on each row view, to the registered OnItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosPlantNewsBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosPlantNews;

import java.util.List;

public class PlantNewsAdapter extends RecyclerView.Adapter<PlantNewsAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NumberScenariosPlantNews> list;

    public PlantNewsAdapter(Context context, List<NumberScenariosPlantNews> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public PlantNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNumberScenariosPlantNewsBinding itemBinding = ItemNumberScenariosPlantNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * 加载布局
     */

    @Override
    public void onBindViewHolder(PlantNewsAdapter.ViewHolder holder, int position) {
        NumberScenariosPlantNews plantNews = list.get(position);
        holder.itemBinding.tvTitle.setText(plantNews.getTitle());
        holder.itemBinding.tvSource.setText(plantNews.getLy());
        holder.itemBinding.tvTime.setText(plantNews.getRq());

        // Last-row check. With 3 items, position 2 gives 2 + 1 == 3 and hides the line, while
        // positions 0 and 1 show it. Both branches are set because a recycled holder may carry the
        // other state.
        if(position + 1 == getItemCount())
        {
            holder.itemBinding.line.setVisibility(View.GONE);
        }
        else
        {
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }

        // Refreshed on each bind so a recycled view reports its current position when clicked.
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
        public ItemNumberScenariosPlantNewsBinding itemBinding;

        public ViewHolder(ItemNumberScenariosPlantNewsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
