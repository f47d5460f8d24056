/*
 * Shows up to three notices on the home page, each with a numbered badge, a title and a release
 * time. A click on a row is passed to the registered OnItemClickListener as the row's position,
 * read back from the view tag set during binding.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNoticeHomeBinding;
import cn.com.gallavik.yunongtong.model.News;

import java.util.List;

public class NoticeHomeAdapter extends RecyclerView.Adapter<NoticeHomeAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<News> list;

    /**
     * Badge images for the first, second and third row.
     */
    private int[] imgs = {R.drawable.ic_notice1, R.drawable.ic_notice2, R.drawable.ic_notice3};

    public NoticeHomeAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoticeHomeBinding itemBinding = ItemNoticeHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        News bean = list.get(position);

        // Because getItemCount caps the list at 3, positions 0, 1 and 2 each get their own badge.
        holder.itemBinding.ivNum.setBackgroundResource(imgs[position % 3]);
        holder.itemBinding.tvTitle.setText(bean.getTitleName());
        holder.itemBinding.tvTime.setText(bean.getReleaseAt());

        // The last visible row hides its divider. The else branch restores the divider when a
        // recycled holder that used to be the last row is reused higher up.
        if (position + 1 == getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            if (holder.itemBinding.line.getVisibility() == View.GONE) {
                holder.itemBinding.line.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // With 5 notices this returns 3; with 2 notices it returns 2.
        return list.size() > 3 ? 3 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNoticeHomeBinding itemBinding;

        public ViewHolder(ItemNoticeHomeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
