/*
 * Lists address-book areas by department name and highlights one selected row with a white
 * background and bold text. The selection is the index field, which starts at the first row. A row
 * tap only reports its position to the listener, so the caller must call clickArea to move the
 * highlight. clickArea rebinds every row, which redraws both the old and the new selected rows.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemAddressBookAreaBinding;
import cn.com.gallavik.yunongtong.model.AddressBookArea;

import java.util.List;

public class AddressBookAreaAdapter extends RecyclerView.Adapter<AddressBookAreaAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<AddressBookArea> list;
    private OnItemClickListener mItemClickListener;
    /**
     * Position of the highlighted row; 0 means the first row is selected before any click.
     */
    private int index = 0;

    public AddressBookAreaAdapter(Context context, List<AddressBookArea> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressBookAreaBinding itemBinding = ItemAddressBookAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBookArea bean = list.get(position);
        holder.itemBinding.tv.setText(bean.getDept_name());
        if (position==index) {
            holder.itemView.setBackgroundResource(R.color.white);
            holder.itemBinding.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // The background and font are reset because a recycled holder may last have shown the
            // selected row.
            holder.itemView.setBackground(null);
            holder.itemBinding.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    public void clickArea(int position) {
        if (position!=index) {
            // notifyDataSetChanged runs only on a real change, so repeated taps on the same row
            // cause no redraw.
            index=position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemAddressBookAreaBinding itemBinding;

        public ViewHolder(ItemAddressBookAreaBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }

}
