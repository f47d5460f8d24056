/*
 * Lists data-bank articles with title, release time, source and a cover. A non-empty cover path is
 * appended to Constants.MAIN_URL and loaded with Glide. An article without a cover shows its title
 * as text over a local background image instead. Each row stores its position in the view tag, and
 * onClick passes it to the listener. The nested ViewHolder only keeps the row's binding.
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
import cn.com.gallavik.yunongtong.databinding.ItemDataBankBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class DataBankAdapter extends RecyclerView.Adapter<DataBankAdapter.ViewHolder> implements
        View.OnClickListener {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private List<News> list;

    public DataBankAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DataBankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataBankBinding itemView = ItemDataBankBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataBankAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBankAdapter.ViewHolder holder, int position) {
        News news = list.get(position);
        holder.itemBinding.tvTitle.setText(news.getTitleName());
        holder.itemBinding.tvTime.setText(news.getReleaseAt());
        // Both branches set the overlay text and the image, because holders are reused between
        // articles with and without covers.
        if (TextUtils.isEmpty(news.getCover())) {
            holder.itemBinding.tv.setText(news.getTitleName());
            // Clearing cancels any Glide load still pending for this view, so a late image from
            // the row's previous article cannot replace the local background.
            Glide.with(context).clear(holder.itemBinding.iv);
            holder.itemBinding.iv.setImageResource(R.drawable.bg_data_bank_item);
        } else {
            // Removes overlay text left by a row that had no cover, so it does not sit on top of
            // the loaded image.
            holder.itemBinding.tv.setText(null);
            // The same local background is shown if the load fails. The image is cropped to fill
            // the view, then its corners are rounded with a radius of 4 pixels.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.bg_data_bank_item)
                    .transforms(new CenterCrop(), new RoundedCorners(4));
            // The cover path is joined to MAIN_URL as is, with no separator added; a cover "a.png"
            // is requested as MAIN_URL followed directly by "a.png".
            Glide.with(context)
                    .load(Constants.MAIN_URL + news.getCover())
                    .apply(options)
                    .into(holder.itemBinding.iv);
        }

        // A null or empty source shows "来源：-".
        holder.itemBinding.tvSource.setText("来源：" + (TextUtils.isEmpty(news.getArticleSource()) ? "-" : news.getArticleSource()));
        holder.itemBinding.tvTime.setText(news.getReleaseAt());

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
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDataBankBinding itemBinding;

        public ViewHolder(ItemDataBankBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
