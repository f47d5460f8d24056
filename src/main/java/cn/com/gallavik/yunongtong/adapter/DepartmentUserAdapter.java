/*
 * Shows a selectable list of AddressBook contacts headed by a synthetic "全部" row at adapter
 * position 0, so item i of list sits at position i+1 and getItemCount is list.size()+1. Selection
 * is held in choiceList, which the caller supplies and changes. A contact row is checked when
 * choiceList contains it, and the header is checked once choiceList is at least as large as list.
 * The adapter never edits choiceList itself: taps only report the adapter position, header
 * included, and the listener must update the choices and refresh the view.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemDepartmentUserBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;

import java.util.ArrayList;
import java.util.List;

public class DepartmentUserAdapter extends RecyclerView.Adapter<DepartmentUserAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Null until setChoiceList is called; binding treats null like an empty selection.
     */
    private List<AddressBook> choiceList;

    public List<AddressBook> getChoiceList() {
        return choiceList;
    }

    /**
     * Stores the caller's list reference itself, so later edits by the caller show up at the next
     * bind. A null argument is replaced by a new empty list.
     */
    public void setChoiceList(List<AddressBook> choiceList) {
        this.choiceList = choiceList;
        if (choiceList == null) {
            this.choiceList = new ArrayList<>();
        }
    }

    private Context context;
    private List<AddressBook> list;

    public DepartmentUserAdapter(Context context, List<AddressBook> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDepartmentUserBinding binding = ItemDepartmentUserBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 is the "select all" entry; the rest map to list items shifted by one.
        if (position == 0) {
            holder.itemBinding.tv.setText("全部");
            holder.itemBinding.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The header compares sizes only. With 4 contacts in list, any choiceList of 4 or more
            // entries checks it, and the check icon is shown.
            if (choiceList != null && choiceList.size() >= list.size()) {
                holder.itemBinding.tv.setTextColor(
                        context.getResources().getColor(R.color.selector_tab_color));
                holder.itemBinding.iv.setVisibility(View.VISIBLE);
            } else {
                holder.itemBinding.tv.setTextColor(Color.GRAY);
                holder.itemBinding.iv.setVisibility(View.GONE);
            }
        } else {
            // The index is shifted by one to skip the header row.
            AddressBook addressBook = list.get(position - 1);
            holder.itemBinding.tv.setText(addressBook.getName());
            holder.itemBinding.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // A null or empty choice list means nothing is checked, and this test also keeps
            // contains from being called on null.
            if (choiceList == null || choiceList.size() == 0) {
                holder.itemBinding.tv.setTextColor(Color.GRAY);
                holder.itemBinding.iv.setVisibility(View.GONE);
            } else {
                // Membership uses List.contains, so it follows AddressBook's equals.
                if (choiceList.contains(addressBook)) {
                    holder.itemBinding.tv.setTextColor(
                            context.getResources().getColor(R.color.selector_tab_color));
                    holder.itemBinding.iv.setVisibility(View.VISIBLE);
                } else {
                    holder.itemBinding.tv.setTextColor(Color.GRAY);
                    holder.itemBinding.iv.setVisibility(View.GONE);
                }
            }
        }

        // The divider is hidden only on the last row. For example, 3 contacts give a getItemCount
        // of 4, and position 3 hides it. Every other row turns the divider back on, because its
        // holder may have been the last row before.
        if (position + 1 == getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            if (holder.itemBinding.line.getVisibility() == View.GONE) {
                holder.itemBinding.line.setVisibility(View.VISIBLE);
            }
        }

        // The tag is the adapter position, so the listener gets 0 for the header and i+1 for list
        // item i.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDepartmentUserBinding itemBinding;

        public ViewHolder(ItemDepartmentUserBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
