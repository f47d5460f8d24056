/*
 * Supplies a fixed list of app shortcut entries, pairing each title in NAMES with the icon at the
 * same index in IMGS. Only the second entry can show a badge, driven by the count set through
 * setCount. Clicks go to one shared handler, which reports the item position to the
 * OnItemClickListener by reading the view tag set during binding.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemAppBinding;

public class APPAdapter extends RecyclerView.Adapter<APPAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Must stay the same length and order as IMGS: getItemCount uses NAMES.length, and
     * onBindViewHolder reads both arrays by position.
     */
    public static final String[] NAMES = {"政务督办","OA办公","主题教育","资料库","数农场景","通讯录","意见征集","全部"};
    public static final int[] IMGS = {R.drawable.ic_app_zhengwuduban,
            R.drawable.ic_app_oa,
            R.drawable.ic_app_zhutijiaoyu,
            R.drawable.ic_app_ziliaoku,
            R.drawable.ic_app_shunongchangjing,
            R.drawable.ic_app_tongxunlu,
            R.drawable.ic_app_yijianzhengji,
            R.drawable.ic_app_all};

    private OnItemClickListener mItemClickListener;

    private Context context;
    private int count = 0;

    public APPAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppBinding itemBinding = ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemBinding.iv.setImageResource(IMGS[position]);
        holder.itemBinding.tv.setText(NAMES[position]);

        // The badge appears only on position 1 and only for a positive count. For example, a count
        // of 3 shows "3" there, while a count of 0 hides the badge on every item.
        if(count > 0 && position == 1) {
            holder.itemBinding.tvNum.setText("" + count);
            holder.itemBinding.tvNum.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tvNum.setVisibility(View.GONE);
        }

        // The position is stored as a tag so the single shared click handler can tell which item
        // was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * 设置消息数量
     *
     * @param count 消息数量
     */
    public void setCount(int count) {
        this.count = count;
        // Rebinds every item so position 1 picks up the new badge value.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are ignored.
        if(mItemClickListener != null)
            mItemClickListener.onItemClick((Integer) v.getTag());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemAppBinding itemBinding;

        public ViewHolder(ItemAppBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
