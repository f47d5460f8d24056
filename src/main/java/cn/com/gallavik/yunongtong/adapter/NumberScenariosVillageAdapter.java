/*
 * Lists villages, one row each, showing the village name and an image. Glide loads the image from
 * Constants.MAIN_URL followed by the village's image path, and shows ic_default when the load
 * fails. Clicking a row reports its adapter position, read from the tag set during binding, to the
 * registered OnItemClickListener, which can use it to index the same list.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosVillageBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NumberScenariosVillageAdapter extends RecyclerView.Adapter<NumberScenariosVillageAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NumberScenariosDetailModel.Village> list;

    public NumberScenariosVillageAdapter(Context context, List<NumberScenariosDetailModel.Village> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public NumberScenariosVillageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNumberScenariosVillageBinding itemBinding = ItemNumberScenariosVillageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * 加载布局
     */

    @Override
    public void onBindViewHolder(NumberScenariosVillageAdapter.ViewHolder holder, int position) {
        NumberScenariosDetailModel.Village village = list.get(position);
        // Error drawable only; nothing is shown as a placeholder while the load is pending.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_default);
        Glide.with(context)
                .load(Constants.MAIN_URL + village.getImg())
                .apply(options)
                .into(holder.itemBinding.iv);

        holder.itemBinding.tvName.setText(village.getName());

        // Rewritten on every bind because a recycled view may now stand for a different position.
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

    @Override
    public void onClick(View v) {
        // The cast relies on onBindViewHolder having stored an Integer tag on every view it
        // attaches this listener to.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNumberScenariosVillageBinding itemBinding;

        public ViewHolder(ItemNumberScenariosVillageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
