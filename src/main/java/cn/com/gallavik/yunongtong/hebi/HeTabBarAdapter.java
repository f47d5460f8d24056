/*
 * Drives a five-tab bottom bar. titles, imgs_selected and imgs_normal are parallel arrays indexed
 * by position, and index marks the selected tab. Binding gives the selected icon and colour to
 * index and the normal ones to every other tab. A click reports the tapped position to the
 * listener without changing index, so the selection moves only through setIndex, which redraws
 * every tab.
 */
package cn.com.gallavik.yunongtong.hebi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ItemMainTabBinding;

/**
 * 底部标签栏（hebi）：发现、通讯录、工作台、一张图、我的
 */
public class HeTabBarAdapter extends RecyclerView.Adapter<HeTabBarAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The three arrays must keep the same order and length: getItemCount uses titles.length, and
     * binding reads both icon arrays at the same position.
     */
    private String[] titles = new String[]{"发现", "通讯录", "工作台", "一张图", "我的"};
    private int[] imgs_selected = new int[]{R.drawable.tab_home_selected, R.drawable.tab_address_book_selected,
            R.drawable.tab_workbench_selected, R.drawable.tab_map_selected, R.drawable.tab_mine_selected};
    private int[] imgs_normal = new int[]{R.drawable.tab_home_normal, R.drawable.tab_address_book_normal,
            R.drawable.tab_workbench_normal, R.drawable.tab_map_normal, R.drawable.tab_mine_normal};
    /**
     * Starts at 0, so the first tab is selected until setIndex is called.
     */
    private int index = 0;
    private OnItemClickListener mItemClickListener;

    public HeTabBarAdapter(Context context) {
        this.context = context;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds every tab, so both the old and the new selected tab are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainTabBinding itemBinding = ItemMainTabBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, with index 2, position 2 gets tab_workbench_selected and the tab_selected
        // colour, while positions 0, 1, 3 and 4 get their normal icon and tab_normal.
        if (index == position) {
            holder.itemBinding.iv.setImageResource(imgs_selected[position]);
            holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.tab_selected));
        } else {
            holder.itemBinding.iv.setImageResource(imgs_normal[position]);
            holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.tab_normal));
        }
        holder.itemBinding.tv.setText(titles[position]);

        // The position is stored as a boxed Integer tag so the one shared onClick can tell which
        // tab was hit.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // With no listener set, a tap does nothing.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMainTabBinding itemBinding;

        public ViewHolder(ItemMainTabBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
