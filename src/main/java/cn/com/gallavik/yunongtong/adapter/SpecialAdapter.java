/*
 * Binds News items into rows on top of BaseAdapter, reading the inherited data and context and
 * registering the adapter itself as each row's click listener. Each row shows a cover image, a
 * title and a remark with paragraph tags removed, and the cover is sized to full width.
 * getBindingView inflates the row binding.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.databinding.ItemSpecialBinding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;

import java.util.List;

public class SpecialAdapter extends BaseAdapter<News, ItemSpecialBinding> {
    public SpecialAdapter(Context context, List<News> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSpecialBinding> holder, int position) {
        News news = data.get(position);
        Glide.with(context).load(Constants.MAIN_URL + news.getCover()).into(holder.itemBinding.iv);
        holder.itemBinding.tvTitle.setText(news.getTitleName());
        // An empty or null remark clears the text, so a recycled row keeps no old remark. Only <p>
        // and </p> are removed: "<p>Hi</p>" becomes "Hi", and any other tags stay.
        if (TextUtils.isEmpty(news.getRemark())) {
            holder.itemBinding.tvSub.setText("");
        } else {
            String text = news.getRemark().replace("<p>", "").replace("</p>", "");
            holder.itemBinding.tvSub.setText(text);
        }

        // Full width, height scaled to the screen width
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.itemBinding.iv.getLayoutParams();
        // -1 is MATCH_PARENT. The cast above needs the image's parent to be a FrameLayout.
        layoutParams.width = -1;
        // With a width of 1080 this is 1080 × 0.5626666666666666 = 607.68, which the cast
        // truncates to 607.
        layoutParams.height = (int) (MyApplication.width * 0.5626666666666666);
        holder.itemBinding.iv.setLayoutParams(layoutParams);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    protected ItemSpecialBinding getBindingView(@NonNull ViewGroup parent) {
        return ItemSpecialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
