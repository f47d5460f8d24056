/*
 * Shows village entries in a RecyclerView as rows with a rounded cover image, an address and a
 * title. onBindViewHolder loads the image with Glide from Constants.MAIN_URL joined with the
 * entry's img path, builds the address with getAddress, and tags the row with its position. Clicks
 * go through the adapter's onClick to the OnItemClickListener, if one is set. setAll stores a flag
 * and refreshes the list, but getItemCount returns the full list size either way.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemVillageExhibitionBinding;
import cn.com.gallavik.yunongtong.model.VillageBuildModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VillageExhibitionAdapter extends RecyclerView.Adapter<VillageExhibitionAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<VillageBuildModel.Data> list;
    private boolean isAll;

    public VillageExhibitionAdapter(Context context, List<VillageBuildModel.Data> list) {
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
        ItemVillageExhibitionBinding itemBinding = ItemVillageExhibitionBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VillageBuildModel.Data bean = list.get(position);
        // CenterCrop runs before RoundedCorners, so the 4-pixel corners are cut on the already
        // cropped image. If loading fails, Glide shows bg_video instead.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_video)
                //设置图片圆角
                .transforms(new CenterCrop(), new RoundedCorners(4));
        Glide.with(context)
                .load(Constants.MAIN_URL + bean.getImg())
                .apply(options)
                .into(holder.itemBinding.iv);
        holder.itemBinding.tvAddress.setText(getAddress(bean));
        holder.itemBinding.tvTitle.setText(bean.getTitle());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * A xian value ending in 区 (district) gets the shi value in front, so shi "A市" and xian "B区"
     * give "A市B区"; any other xian is returned alone. getXian() must be non-null, because endsWith
     * is called on it.
     */
    private String getAddress(VillageBuildModel.Data bean) {
        if (bean.getXian().endsWith("区")) {
            return bean.getShi() + bean.getXian();
        } else {
            return bean.getXian();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemVillageExhibitionBinding itemBinding;
        public ViewHolder(ItemVillageExhibitionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
