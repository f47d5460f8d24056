/*
 * Displays a list of news articles in a RecyclerView, either as a full list or as a short
 * home-page preview. getItemViewType picks a layout from whether the item has a cover image,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in. The isHome
 * and isHistory flags change what gets shown. isHome caps the row count and changes the background
 * of pinned rows, and isHistory picks which timestamp is displayed. Clicks on a row are passed to
 * the registered OnItemClickListener as the row position, using the tag set during binding.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNews1Binding;
import cn.com.gallavik.yunongtong.databinding.ItemNews2Binding;
import cn.com.gallavik.yunongtong.databinding.ItemNews3Binding;
import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<News> list;
    /**
     * When true, getItemCount shows at most 5 rows and pinned rows keep a white background.
     */
    private boolean isHome;

    /**
     * When true, rows show the latest time instead of the release time. Call this before binding,
     * or call notifyDataSetChanged afterwards, so existing rows pick up the change.
     */
    private boolean isHistory;

    public void setHistory(boolean b) {
        isHistory = b;
    }

    /**
     * Pin icons chosen by isTop % 3. For example, isTop 1 gives pin_1, isTop 3 gives pin_3 and
     * isTop 4 gives pin_1 again.
     */
    private int[] imgs = {R.drawable.pin_3, R.drawable.pin_1, R.drawable.pin_2};
    /**
     * onCreateViewHolder maps TYPE_1 and TYPE_2 to their own layouts and any other value to the
     * third layout.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private final int TYPE_3 = 2;

    public NewsAdapter(Context context, List<News> list, boolean isHome) {
        this.context = context;
        this.list = list;
        this.isHome = isHome;
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * Reads the position stored by setTag in onBindViewHolder, so the tag must be an Integer. A
     * click does nothing if no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_1) {
            ItemNews1Binding itemBinding = ItemNews1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsHolder1(itemBinding);
        } else if (viewType == TYPE_2) {
            ItemNews2Binding itemBinding = ItemNews2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsHolder2(itemBinding);
        } else {
            ItemNews3Binding itemBinding = ItemNews3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NewsHolder3(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        News bean = list.get(position);
        // Removes paragraph tags and adds a line break after each closing span. For example,
        // "<p><span>A</span>B</p>" becomes "<span>A</span><br/>B". Only the NewsHolder1 branch
        // uses this cleaned text; the other branches pass the raw title to Html.fromHtml.
        String content = bean.getTitleName().replaceAll("<p>","")
                .replaceAll("</p>", "")
                .replaceAll("</span>","</span><br/>");
        if (holder instanceof NewsHolder1) {
            NewsHolder1 holder1 = (NewsHolder1) holder;

            holder1.itemBinding.tvTitle.setText(Html.fromHtml(content));
            // Fall back to the creation time when the preferred time is missing
            if (isHistory) {
                String latestTime = bean.getLatestTime();
                holder1.itemBinding.tvTime.setText(TextUtils.isEmpty(latestTime) ? bean.getCreatedAt() : latestTime);
            } else {
                String releaseAt = bean.getReleaseAt();
                holder1.itemBinding.tvTime.setText(TextUtils.isEmpty(releaseAt) ? bean.getCreatedAt() : releaseAt);
            }
            holder1.itemBinding.tvSource.setText(bean.getArticleSource());

            // isTop is compared with null first because it is a boxed value. A pinned row shows
            // its pin icon and gets the grey background.
            if (bean.getIsTop() != null && bean.getIsTop() > 0) {
                holder1.itemBinding.ivIndex.setVisibility(View.VISIBLE);
                holder1.itemBinding.ivIndex.setImageResource(imgs[bean.getIsTop() % 3]);

                // This colour is replaced by the isHome check further down, so that check decides
                // the final background.
                holder1.itemView.setBackgroundColor(0xfff7f8f9);
            } else {
                holder1.itemBinding.ivIndex.setVisibility(View.GONE);
                holder1.itemView.setBackgroundResource(R.color.white);
            }
            if (bean.getIsRecommend() > 0) {
                holder1.itemBinding.ivRec.setVisibility(View.VISIBLE);
            } else {
                holder1.itemBinding.ivRec.setVisibility(View.GONE);
            }

            // Sets the final background: grey only for pinned items outside the home page. On the
            // home page every row ends up white, pinned or not.
            if (!isHome && bean.getIsTop() != null && bean.getIsTop() > 0) {
                holder1.itemView.setBackgroundColor(0xfff7f8f9);
            } else {
                holder1.itemView.setBackgroundResource(R.color.white);
            }

            // The last visible row hides its divider. On the home page with 7 items, the count is
            // capped at 5, so position 4 loses the divider.
            if (position + 1 == getItemCount()) {
                holder1.itemBinding.line.setVisibility(View.GONE);
            } else {
                holder1.itemBinding.line.setVisibility(View.VISIBLE);
            }

            // The position tag is what onClick hands to the listener.
            holder1.itemView.setTag(position);
            holder1.itemView.setOnClickListener(this);
        } else if (holder instanceof NewsHolder2) {
            NewsHolder2 holder2 = (NewsHolder2) holder;
            holder2.itemBinding.tvTitle.setText(Html.fromHtml(bean.getTitleName()));
            // Unlike the text-only layout, an empty time here is not replaced by the creation
            // time.
            if (isHistory) {
                holder2.itemBinding.tvTime.setText(bean.getLatestTime());
            } else {
                holder2.itemBinding.tvTime.setText(bean.getReleaseAt());
            }
            holder2.itemBinding.tvSource.setText(bean.getArticleSource());
            if (bean.getIsTop() != null && bean.getIsTop() > 0) {
                holder2.itemBinding.ivIndex.setVisibility(View.VISIBLE);
                holder2.itemBinding.ivIndex.setImageResource(imgs[bean.getIsTop() % 3]);

                holder2.itemView.setBackgroundColor(0xfff7f8f9);
            } else {
                holder2.itemBinding.ivIndex.setVisibility(View.GONE);
                holder2.itemView.setBackgroundResource(R.color.white);
            }
            if (bean.getIsRecommend() > 0) {
                holder2.itemBinding.ivRec.setVisibility(View.VISIBLE);
            } else {
                holder2.itemBinding.ivRec.setVisibility(View.GONE);
            }

            if (!isHome && bean.getIsTop() != null && bean.getIsTop() > 0) {
                holder2.itemView.setBackgroundColor(0xfff7f8f9);
            } else {
                holder2.itemView.setBackgroundResource(R.color.white);
            }

            if (position + 1 == getItemCount()) {
                holder2.itemBinding.line.setVisibility(View.GONE);
            } else {
                holder2.itemBinding.line.setVisibility(View.VISIBLE);
            }

            // The cover path is appended to Constants.MAIN_URL. The image is centre-cropped with
            // 4-pixel rounded corners, and bg_data_bank_item is shown if loading fails.
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.bg_data_bank_item).transforms(new CenterCrop(), new RoundedCorners(4));
            Glide.with(context).load(Constants.MAIN_URL + bean.getCover()).apply(requestOptions).into(holder2.itemBinding.iv);

            holder2.itemView.setTag(position);
            holder2.itemView.setOnClickListener(this);
        } else if(holder instanceof NewsHolder3) {
            NewsHolder3 holder3 = (NewsHolder3) holder;
            holder3.itemBinding.tvTitle.setText(Html.fromHtml(bean.getTitleName()));

            if (isHistory) {
                holder3.itemBinding.tvTime.setText(bean.getLatestTime());
            } else {
                holder3.itemBinding.tvTime.setText(bean.getReleaseAt());
            }
            // This layout shows the creator as its source instead of the article source.
            holder3.itemBinding.tvSource.setText(bean.getCreateBy());

            NewsHolder1 holder1 = null;

            if (!isHome) {
                if (position < 3) {
                    holder1.itemBinding.ivIndex.setVisibility(View.VISIBLE);
                    holder1.itemBinding.ivIndex.setImageResource(imgs[position % 3]);
                    holder1.itemView.setBackgroundColor(0xfff7f8f9);
                } else {
                    holder1.itemBinding.ivIndex.setVisibility(View.GONE);
                    holder1.itemView.setBackgroundResource(R.color.white);
                }
            }

            holder3.itemView.setTag(position);
            holder3.itemView.setOnClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null cover gives the text-only layout (TYPE_1). Any other cover gives the
        // image layout (TYPE_2).
        if (TextUtils.isEmpty(list.get(position).getCover())){
            return TYPE_1;
        }else{
            return TYPE_2;
        }
    }

    @Override
    public int getItemCount() {
        if (isHome) {
            // The home preview is capped at 5 rows. For example, 8 items show 5 and 3 items show
            // 3.
            return list.size() <= 5 ? list.size() : 5;
        }
        return list.size();
    }

    class NewsHolder1 extends RecyclerView.ViewHolder {

        public ItemNews1Binding itemBinding;

        public NewsHolder1(ItemNews1Binding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    class NewsHolder2 extends RecyclerView.ViewHolder {

        public ItemNews2Binding itemBinding;

        public NewsHolder2(ItemNews2Binding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    class NewsHolder3 extends RecyclerView.ViewHolder {
        public ItemNews3Binding itemBinding;

        public NewsHolder3(ItemNews3Binding itemBinding){
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
