/*
 * Shows revitalization case entries in a RecyclerView, each row with a name, title, synopsis and a
 * rounded thumbnail. onCreateViewHolder inflates a view-binding row, which the nested ViewHolder
 * holds, and onBindViewHolder fills it from the list entry at that position. Each bound row
 * carries its position as a tag and sends taps to this adapter's onClick. onClick passes that
 * position on to the listener given via setItemClickListener, if there is one.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemRevitalizationCaseNameBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseName;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RevitalizationCaseNameAdapter extends RecyclerView.Adapter<RevitalizationCaseNameAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference as passed in. getItemCount and onBindViewHolder read it directly, so the
     * caller edits this same list and then notifies the adapter.
     */
    private List<RevitalizationCaseName> list;
    private OnItemClickListener mItemClickListener;

    public RevitalizationCaseNameAdapter(Context context, List<RevitalizationCaseName> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRevitalizationCaseNameBinding binding = ItemRevitalizationCaseNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RevitalizationCaseName caseName = list.get(position);
        holder.itemBinding.tvName.setText(caseName.getDetailsName());
        holder.itemBinding.tvTitle.setText(caseName.getTitle());
        holder.itemBinding.tvContent.setText(caseName.getSynopsi());
        // TextUtils.isEmpty is true for both null and "", so either one falls to the default
        // image. For "a.jpg,b.jpg" the load URL is Constants.MAIN_URL + "a.jpg".
        if (!TextUtils.isEmpty(caseName.getImg())) {
            // Only the first of the comma-separated images is shown
            String[] split = caseName.getImg().split(",");
            // The placeholder shows while loading; the image is center-cropped, then its corners
            // are rounded with a 10-pixel radius.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher_foreground)
                    .centerCrop()
                    .transform(new RoundedCorners(10));
            Glide.with(context)
                    .load(Constants.MAIN_URL + split[0])
                    .apply(requestOptions)
                    .into(holder.itemBinding.iv);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an image
            // from an earlier row cannot land over the default image set next.
            Glide.with(context).clear(holder.itemBinding.iv);
            holder.itemBinding.iv.setImageResource(R.drawable.ic_default);
        }
        // The tag is the position at bind time; onClick reads it back and unboxes it to int.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are dropped.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRevitalizationCaseNameBinding itemBinding;

        public ViewHolder(ItemRevitalizationCaseNameBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
