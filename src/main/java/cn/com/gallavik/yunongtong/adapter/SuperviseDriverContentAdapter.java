/*
 * Renders one metric per row as its name, its value text and its unit, with formatData normalising
 * the value. Each row stores its position in the view tag and forwards taps to the item listener.
 * A null list is treated as empty.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseDriverContentBinding;
import cn.com.gallavik.yunongtong.model.SuperviseDriverDataModel;

import java.text.DecimalFormat;
import java.util.List;

public class SuperviseDriverContentAdapter extends RecyclerView.Adapter<SuperviseDriverContentAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * May be null when a group has no children; getItemCount then reports zero rows instead of
     * throwing.
     */
    private List<SuperviseDriverDataModel.Children> list;
    private OnItemClickListener mItemClickListener;

    public SuperviseDriverContentAdapter(Context context, List<SuperviseDriverDataModel.Children> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSuperviseDriverContentBinding itemBinding;

        public ViewHolder(ItemSuperviseDriverContentBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseDriverContentBinding itemBinding = ItemSuperviseDriverContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseDriverDataModel.Children children = list.get(position);
        holder.itemBinding.tvTitle.setText(children.getName());
        // Value and unit go to separate views, and only the value text passes through formatData.
        holder.itemBinding.tvData.setText(formatData(children.getData()));
        holder.itemBinding.tvUnit.setText(children.getUnit());
        // onClick reads this tag back as the position handed to the listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Empty or null gives "/". A value containing "." is parsed as a double and printed with two
     * decimals, so "2.5" becomes "2.50" and "3.14159" becomes "3.14". A value without "." passes
     * unchanged, so "12" stays "12". A value with "." that is not a number throws
     * NumberFormatException.
     */
    private String formatData(String temp) {
        String data = temp;
        if (TextUtils.isEmpty(data)) {
            data = "/";
        } else if (data.contains(".")) {
            // Double.valueOf follows Java parsing rules, so "1.5e3" is accepted and printed as
            // "1500.00". DecimalFormat rounds HALF_EVEN, so "0.125" gives "0.12", and it uses the
            // default locale's decimal separator.
            double f = Double.valueOf(data).doubleValue();
            DecimalFormat df = new DecimalFormat("0.00");
            data = df.format(f);
        }
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return list == null ? 0 : list.size();
    }


}
