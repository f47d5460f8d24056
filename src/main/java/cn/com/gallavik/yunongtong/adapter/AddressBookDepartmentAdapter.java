/*
 * Lists the departments of an address book, one name per row, with a divider between rows but none
 * after the last. A department whose total is above zero shows its count in parentheses after the
 * name; a total of zero or less shows the name alone. Row taps report the position stored in the
 * view tag to the listener set through setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemAddressBookDepartmentBinding;
import cn.com.gallavik.yunongtong.model.AddressBookDepartment;

import java.util.List;

public class AddressBookDepartmentAdapter extends RecyclerView.Adapter<AddressBookDepartmentAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<AddressBookDepartment> list;
    private OnItemClickListener mItemClickListener;
    private int index = 0;

    public AddressBookDepartmentAdapter(Context context, List<AddressBookDepartment> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressBookDepartmentBinding itemBinding = ItemAddressBookDepartmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBookDepartment bean = list.get(position);
        // For a total of 12 the text is the name followed by 12 and the unit suffix in
        // parentheses; a total of 0 shows only the name.
        if (bean.getTotal()>0) {
            holder.itemBinding.tv.setText(bean.getDept_name() + "(" + bean.getTotal() + "人)");
        } else {
            holder.itemBinding.tv.setText(bean.getDept_name());
        }
        if (position+1==getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else if (holder.itemBinding.line.getVisibility()==View.GONE){
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Stores the position and rebinds every row only when it differs from the stored one.
     */
    public void clickArea(int position) {
        if (position!=index) {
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
        public ItemAddressBookDepartmentBinding itemBinding;

        public ViewHolder(ItemAddressBookDepartmentBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }

}
