/*
 * Displays banner images with rounded corners from a list of Integer values loaded through Glide.
 * Because Glide receives an Integer, each value is treated as an Android resource id, so the list
 * must hold drawable resource ids. The tapped row's position is stored in the view tag and passed
 * to the listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemBannerImageBinding;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<Integer> list;
    private OnItemClickListener mItemClickListener;

    public BannerAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBannerImageBinding itemBinding = ItemBannerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Integer integer = list.get(position);
        // AppUtil.dip2px turns the 10 dp corner radius into pixels, so the radius scales with
        // screen density. Loading into the same ImageView replaces any earlier request on it when
        // a holder is recycled.
        Glide.with(holder.itemBinding.iv)
                .load(integer)
                .apply(new RequestOptions().transform(new RoundedCorners(AppUtil.dip2px(context, 10.0F))))
                .into(holder.itemBinding.iv);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemBannerImageBinding itemBinding;

        public ViewHolder(ItemBannerImageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

}
