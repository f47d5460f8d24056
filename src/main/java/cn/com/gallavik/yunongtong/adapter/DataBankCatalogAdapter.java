/*
 * Shows the data-bank catalogue names one per row and reports a tapped row's position, stored in
 * the view tag, to the listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemDataBankCatalogBinding;
import cn.com.gallavik.yunongtong.model.NewsCatalogue;

import java.util.List;

public class DataBankCatalogAdapter extends RecyclerView.Adapter<DataBankCatalogAdapter.ViewHolder> implements
        View.OnClickListener {

    /**
     * Null until setItemClickListener is called; while null, taps do nothing.
     */
    private OnItemClickListener mItemClickListener;
    private Context context;
    private List<NewsCatalogue> list;

    /**
     * The list is kept by reference and getItemCount reads its size directly, so a caller that
     * changes it must notify the adapter.
     */
    public DataBankCatalogAdapter(Context context, List<NewsCatalogue> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DataBankCatalogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDataBankCatalogBinding itemView = ItemDataBankCatalogBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataBankCatalogAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBankCatalogAdapter.ViewHolder holder, int position) {
        NewsCatalogue newsCatalogue = list.get(position);
        holder.itemBinding.tvTitle.setText(newsCatalogue.getCatalogue());

        // The tag is rewritten on every bind because a recycled view can show a different position
        // than before.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag holds the Integer set during binding; the cast unboxes it.
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the title without looking views up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDataBankCatalogBinding itemBinding;

        public ViewHolder(ItemDataBankCatalogBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
