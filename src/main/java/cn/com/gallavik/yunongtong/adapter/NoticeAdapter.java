/*
 * Shows notices in a RecyclerView through the shared BaseAdapter, which supplies the data list and
 * the view holder type. Each row shows the title, the release time and a labelled source, plus a
 * pin icon, a grey background when pinned and a recommendation badge.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNoticeBinding;
import cn.com.gallavik.yunongtong.model.News;

import java.util.List;

public class NoticeAdapter extends BaseAdapter<News, ItemNoticeBinding> {

    /**
     * Pin icons chosen by isTop % 3, so isTop 2 gives pin_2.
     */
    private int[] imgs = {R.drawable.pin_3, R.drawable.pin_1, R.drawable.pin_2};

    public NoticeAdapter(Context context, List<News> list) {
        super(context, list);
    }

    @Override
    protected ItemNoticeBinding getBindingView(ViewGroup parent) {
        ItemNoticeBinding itemBinding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return itemBinding;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemNoticeBinding> holder, int position) {
        // data comes from BaseAdapter and holds the list passed to the constructor.
        News bean = data.get(position);
        holder.itemBinding.tvTitle.setText(bean.getTitleName());

        // Pinned notices get an icon and a grey background. All others hide the icon and reset to
        // white, so a recycled row never keeps a pinned look.
        if (bean.getIsTop() > 0) {
            holder.itemBinding.ivIndex.setVisibility(View.VISIBLE);
            holder.itemBinding.ivIndex.setImageResource(imgs[bean.getIsTop() % 3]);

            holder.itemView.setBackgroundColor(0xfff7f8f9);
        } else {
            holder.itemBinding.ivIndex.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.color.white);
        }
        if (bean.getIsRecommend() > 0) {
            holder.itemBinding.ivRec.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.ivRec.setVisibility(View.GONE);
        }
        holder.itemBinding.tvTime.setText(bean.getReleaseAt());
        // The source is shown after a fixed label prefix.
        holder.itemBinding.tvSource.setText("来源：" + bean.getArticleSource());

        // Passing this as the click listener means BaseAdapter implements View.OnClickListener.
        // The tag gives it the row position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }
}
