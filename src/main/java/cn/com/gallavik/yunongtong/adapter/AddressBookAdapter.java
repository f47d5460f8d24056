/*
 * Lists contact entries, each showing a coloured initial badge, the name, room number and duty,
 * plus two icons that dial the fixed phone or the mobile number. The mobile number is held
 * encrypted in the model and is decrypted through DESUtils only when its icon is tapped. In search
 * mode the list shows at most five entries. The divider under the last shown row is hidden.
 * Tapping a row reports its position, read back from the view tag, to the listener set through
 * setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BaseActivity;
import cn.com.gallavik.yunongtong.databinding.ItemAddressBookBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.DESUtils;

import java.util.List;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<AddressBook> list;
    /**
     * Set only by the three-argument constructor; when true, getItemCount caps the list at five.
     */
    private boolean isSearch;
    private OnItemClickListener mItemClickListener;
    /**
     * Six badge backgrounds cycled by position; the sixth entry repeats the third drawable.
     */
    private int[] bgs = new int[]{R.drawable.bg_item_address_book1, R.drawable.bg_item_address_book2, R.drawable.bg_item_address_book3, R.drawable.bg_item_address_book4, R.drawable.bg_item_address_book5, R.drawable.bg_item_address_book3};

    public AddressBookAdapter(Context context, List<AddressBook> list) {
        this.context = context;
        this.list = list;
    }

    public AddressBookAdapter(Context context, List<AddressBook> list, boolean isSearch) {
        this.context = context;
        this.list = list;
        this.isSearch = isSearch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressBookBinding itemBinding = ItemAddressBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBook bean = list.get(position);
        // Position 7 gives 7 % 6 = 1, the second background, so the colours repeat every six rows.
        holder.itemBinding.tvLogo.setBackgroundResource(bgs[position%6]);
        holder.itemBinding.tvLogo.setText(AppUtil.getLogoName(bean.getName()));
        holder.itemBinding.tvName.setText(bean.getName());
        holder.itemBinding.tvOffice.setText(bean.getRoomNumber());
        holder.itemBinding.tvPost.setText(bean.getDuty());
        holder.itemBinding.ivFixphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(bean.getFixPhone());
            }
        });
        holder.itemBinding.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(DESUtils.decrypt(bean.getPhone()));
            }
        });
        // Compared with getItemCount, not list.size, so in search mode with eight results the
        // fifth row (position 4) loses its divider. Both branches set the visibility because
        // holders are recycled.
        if (position+1==getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
        // The tag carries the position that onClick casts back to Integer.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException when an icon is
     * tapped.
     */
    private void call(String phone) {
        AppUtil.callPhone((BaseActivity) context, phone);
    }

    @Override
    public int getItemCount() {
        if (isSearch) {
            return list.size() > 5 ? 5 : list.size();
        } else {
            return list.size();
        }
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
        public ItemAddressBookBinding itemBinding;

        public ViewHolder(ItemAddressBookBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }

}
