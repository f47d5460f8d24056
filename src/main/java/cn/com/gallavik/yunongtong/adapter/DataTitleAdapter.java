/*
 * Shows plain strings as a column of tabs. The row at index gets a white background and every
 * other row a fixed ARGB background. The caller reads the current selection through getIndex and
 * changes it through click, which redraws the list. Taps report the row position to the listener
 * set with setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemDataTitleBinding;

import java.util.List;

public class DataTitleAdapter extends RecyclerView.Adapter<DataTitleAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<String> list;

    public DataTitleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Current selection as an adapter position, starting at 0. Since getIndex returns it
     * unchanged, a caller can use list.get(getIndex()) to find the selected string.
     */
    private int index = 0;

    public int getIndex() {
        return index;
    }

    /**
     * No redraw happens when the position is already selected. Otherwise every row is repainted so
     * the old highlight goes away.
     */
    public void click(int index) {
        if (index != this.index) {
            this.index = index;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataTitleBinding binding = ItemDataTitleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = list.get(position);
        holder.itemBinding.tv.setText(s);
        // Each bind sets the background in both cases; without that, recycled rows would keep a
        // stale highlight.
        if (position == index) {
            holder.itemBinding.tv.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemBinding.tv.setBackgroundColor(0xfff5f3f4);
        }
        // onClick reads this tag back to learn which position was tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDataTitleBinding itemBinding;

        public ViewHolder(ItemDataTitleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        // A tap is ignored until setItemClickListener has been called.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
