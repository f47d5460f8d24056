/*
 * Shows rural vitalization cases as rows with a remote cover image, a place name and a title.
 * onBindViewHolder loads the cover from Constants.MAIN_URL plus the case's image path and builds
 * the place text with getAddress. Each row stores its position as a tag and sends taps to onClick.
 * onClick forwards that position to the listener set through setItemClickListener.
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
import cn.com.gallavik.yunongtong.model.RuralVitalizationCaseModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RuralVitalizationAdapter extends RecyclerView.Adapter<RuralVitalizationAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<RuralVitalizationCaseModel.Case> list;
    private OnItemClickListener mItemClickListener;
    private boolean isAll;

    public RuralVitalizationAdapter(Context context, List<RuralVitalizationCaseModel.Case> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the flag, then rebinds every row through notifyDataSetChanged.
     */
    public void setAll(boolean all) {
        isAll = all;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVillageExhibitionBinding binding = ItemVillageExhibitionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RuralVitalizationCaseModel.Case item = list.get(position);
        // A failed load shows the bg_video drawable. A loaded image is center-cropped before its
        // corners are rounded with a 4-pixel radius, and Glide applies the transforms in the order
        // given.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.bg_video)
                .transforms(new CenterCrop(), new RoundedCorners(4));
        Glide.with(context)
                .load(Constants.MAIN_URL + item.getImg())
                .apply(requestOptions)
                .into(holder.itemBinding.iv);
        holder.itemBinding.tvAddress.setText(getAddress(item));
        holder.itemBinding.tvTitle.setText(item.getTitle());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    // Districts are prefixed with their city name
    private String getAddress(RuralVitalizationCaseModel.Case item) {
        // Only a county value ending in the character 区 gets the city prepended. For example, xian
        // "X区" with shi "Y" gives "YX区", while xian "X县" gives "X县" alone.
        if (item.getXian().endsWith("区")) {
            return item.getShi() + item.getXian();
        } else {
            return item.getXian();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is set in onBindViewHolder and unboxed here to the position.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemVillageExhibitionBinding itemBinding;

        public ViewHolder(ItemVillageExhibitionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
