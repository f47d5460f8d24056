/*
 * Drives a fixed five-tab bar. Titles, selected icons and normal icons are parallel arrays indexed
 * by position, and the current index decides which tab draws its selected icon and color. setIndex
 * changes the selection and redraws every tab. A click only reports the tapped position to the
 * listener, so the caller decides whether to call setIndex.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemMainTabBinding;

public class TabBarAdapter extends RecyclerView.Adapter<TabBarAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The three arrays must keep the same length and order. getItemCount uses titles.length, so a
     * shorter icon array would throw ArrayIndexOutOfBoundsException while binding.
     */
    private String[] titles = new String[]{"发现", "驾驶舱", "工作台", "一张图", "我的"};
    private int[] imgs_selected = new int[]{R.drawable.tab_home_selected, R.drawable.tab_cockpit_selected,
            R.drawable.tab_workbench_selected, R.drawable.tab_map_selected, R.drawable.tab_mine_selected};
    private int[] imgs_normal = new int[]{R.drawable.tab_home_normal, R.drawable.tab_cockpit_normal,
            R.drawable.tab_workbench_normal, R.drawable.tab_map_normal, R.drawable.tab_mine_normal};
    /**
     * Starts at 0, so the first tab is selected until setIndex runs. The index is not
     * range-checked, and a value outside 0 to 4 leaves every tab in the normal style.
     */
    private int index = 0;
    private OnItemClickListener mItemClickListener;

    public TabBarAdapter(Context context) {
        this.context = context;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds all five tabs, since both the old and the new selected tab change style.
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
        // Both branches set the icon and the text color, so a rebound holder drops its earlier
        // style.
        if (index == position) {
            holder.itemBinding.iv.setImageResource(imgs_selected[position]);
            holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.tab_selected));
        } else {
            holder.itemBinding.iv.setImageResource(imgs_normal[position]);
            holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.tab_normal));
        }
        holder.itemBinding.tv.setText(titles[position]);

        // The position tag lets the single onClick report which tab was tapped. A tap on the
        // fourth tab sends 3.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        // Always five, fixed by the titles array.
        return titles.length;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Holds the generated binding for the tab's icon and label.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMainTabBinding itemBinding;

        public ViewHolder(ItemMainTabBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
