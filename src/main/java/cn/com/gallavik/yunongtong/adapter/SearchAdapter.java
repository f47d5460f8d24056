/*
 * Lists plain strings, one per row, and reports tapped positions to a listener. It keeps a current
 * position in index, which only click changes, and click rebinds all rows only when that position
 * actually changes. Binding a row sets just the text, the position tag and the click handler.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSearchBinding;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> list;
    private OnItemClickListener mItemClickListener;
    /**
     * Current position, 0 at start; only click updates it.
     */
    private int index = 0;

    public SearchAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Calling click with the stored position does nothing, so a repeat tap on the same row skips a
     * full rebind. With index 0, click(2) sets index to 2 and refreshes; a second click(2) does
     * nothing.
     */
    public void click(int pos) {
        if (pos != index) {
            index = pos;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchBinding binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String title = list.get(position);
        holder.itemBinding.tvTitle.setText(title);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap is ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSearchBinding itemBinding;

        public ViewHolder(ItemSearchBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
