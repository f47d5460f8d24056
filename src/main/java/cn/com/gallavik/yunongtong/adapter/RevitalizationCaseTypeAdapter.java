/*
 * Renders a list of case categories, each with a name and a count, and highlights one selected
 * row. The selected position lives in index and starts at 0; onBindViewHolder paints that row in
 * the tab color and all others gray. Taps only report the tapped position to the listener. The
 * highlight moves only when setIndex is called, which stores the new position and rebinds every
 * row.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemRevitalizationCaseTypeBinding;
import cn.com.gallavik.yunongtong.model.RevitalizationCaseStatistics;

import java.util.List;

public class RevitalizationCaseTypeAdapter extends RecyclerView.Adapter<RevitalizationCaseTypeAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<RevitalizationCaseStatistics> list;
    private OnItemClickListener mItemClickListener;
    /**
     * Selected row; 0 highlights the first entry until setIndex changes it. A value outside
     * 0..size-1 leaves every row gray.
     */
    private int index = 0;

    public RevitalizationCaseTypeAdapter(Context context, List<RevitalizationCaseStatistics> list) {
        this.context = context;
        this.list = list;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        // A full refresh is used because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRevitalizationCaseTypeBinding binding = ItemRevitalizationCaseTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RevitalizationCaseStatistics statistics = list.get(position);
        holder.itemBinding.tvName.setText(statistics.getName());
        holder.itemBinding.tvNum.setText(statistics.getCount());
        // Both branches set the colors. This matters because a recycled row may still carry the
        // highlight from its previous position.
        if (index == position) {
            holder.itemBinding.tvName.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
            holder.itemBinding.tvNum.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
        } else {
            holder.itemBinding.tvName.setTextColor(Color.GRAY);
            holder.itemBinding.tvNum.setTextColor(Color.GRAY);
        }

        // onClick reads this tag back as the item position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRevitalizationCaseTypeBinding itemBinding;

        public ViewHolder(ItemRevitalizationCaseTypeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
