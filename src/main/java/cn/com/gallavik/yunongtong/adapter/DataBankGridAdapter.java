/*
 * Builds grid cells for data-bank articles. A cell shows the cover, loaded with Glide from
 * Constants.MAIN_URL plus the cover path, or, when there is no cover, the title broken into short
 * lines by formatTitle. Below that sit the title, source and creation time. Each cell keeps its
 * position in the view tag, and onClick passes it to the listener.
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
import cn.com.gallavik.yunongtong.databinding.ItemDataBankGridBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class DataBankGridAdapter extends RecyclerView.Adapter<DataBankGridAdapter.ViewHolder> implements
        View.OnClickListener {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private List<News> list;

    public DataBankGridAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DataBankGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataBankGridBinding itemView = ItemDataBankGridBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataBankGridAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBankGridAdapter.ViewHolder holder, int position) {
        News news = list.get(position);
        if (TextUtils.isEmpty(news.getCover())) {
            // Cancels any pending Glide load for this recycled view before the title text is used
            // in place of a cover.
            Glide.with(context).clear(holder.itemBinding.iv);
            holder.itemBinding.tv.setText(formatTitle(news.getTitleName()));
        } else {
            // Clears the broken-up title left by a cell that had no cover.
            holder.itemBinding.tv.setText("");
            // Load failures show the local background. Loaded images are cropped to fill, then
            // rounded with a radius of 4 pixels.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.bg_data_bank_item)
                    .transforms(new CenterCrop(), new RoundedCorners(4));
            Glide.with(context)
                    .load(Constants.MAIN_URL + news.getCover())
                    .apply(options)
                    .into(holder.itemBinding.iv);
        }
        holder.itemBinding.tvTitle.setText(news.getTitleName());

        holder.itemBinding.tvSource.setText("来源：" + news.getArticleSource());
        // This cell shows getCreatedAt, not the release time DataBankAdapter uses.
        holder.itemBinding.tvTime.setText(news.getCreatedAt());

        // onClick reads this position back when the cell is tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Splits a title into lines of 6 and 8 characters, with the rest on a third line. A title of 5
     * or fewer characters is returned unchanged. A 10-character title "ABCDEFGHIJ" becomes
     * "ABCDEF\nGHIJ". A 20-character title becomes 6 characters, a newline, 8 characters, a
     * newline, and the last 6. A title of exactly 6 characters ends with a newline, because
     * substring(6) is empty.
     */
    private String formatTitle(String title) {
        int size = title.length();
        StringBuilder stringBuilder = new StringBuilder();
        if (size > 5) {
            stringBuilder.append(title.substring(0, 6));
            // At 14 characters or more the second line holds exactly 8 characters, from index 6 to
            // 13. Only a title longer than 14 gets a third line.
            if (size > 13) {
                stringBuilder.append("\n" + title.substring(6, 14));
                if (size > 14) {
                    stringBuilder.append("\n" + title.substring(14));
                }
            } else {
                stringBuilder.append("\n" + title.substring(6));
            }
        } else {
            stringBuilder.append(title);
        }
        return stringBuilder.toString();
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
     * Keeps the generated binding so onBindViewHolder can reach the image and texts directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDataBankGridBinding itemBinding;

        public ViewHolder(ItemDataBankGridBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
