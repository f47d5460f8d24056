/*
 * Shows a fixed grid of seven app shortcuts, each pairing a label from NAMES with the icon at the
 * same position in IMGS. One badge number set through setCount appears on every item when it is
 * positive and is hidden otherwise. Clicks are reported to an optional listener by item position,
 * which each item view carries as its tag.
 */
package cn.com.gallavik.yunongtong.hebi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ItemAppBinding;

public class HeAPPAdapter extends RecyclerView.Adapter<HeAPPAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Labels and icons are matched by index, so the two arrays must keep the same length and
     * order. The item count comes from NAMES alone.
     */
    public static final String[] NAMES = new String[]{"市情农情", "资料库", "数农场景", "三农概要", "农业发展", "农村发展", "全部"};

    public static final int[] IMGS = new int[]{R.drawable.ic_app_shengqinongqing, R.drawable.ic_app_ziliaoku, R.drawable.ic_app_shunongchangjing, R.drawable.ic_app_sannonggaiyao, R.drawable.ic_app_nongyefazhan, R.drawable.ic_app_nongcunfazhan, R.drawable.ic_app_all};

    private OnItemClickListener mItemClickListener;

    /**
     * A single badge value shared by all items; zero or a negative value hides the badge.
     */
    private int count = 0;

    private Context context;

    public HeAPPAdapter(Context context) {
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
        if (count > 0) {
            holder.itemBinding.tvNum.setText(count + "");
            holder.itemBinding.tvNum.setVisibility(View.VISIBLE);
        } else holder.itemBinding.tvNum.setVisibility(View.GONE);
        // The tag stores the bound position, so the one shared onClick can tell which item was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    public void setCount(int count) {
        this.count = count;
        // Rebinds every item, because the one count applies to all of them.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemAppBinding itemBinding;

        public ViewHolder(@NonNull ItemAppBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            // Unboxes the Integer tag set in onBindViewHolder. When no listener is set, the click
            // is ignored.
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

}
