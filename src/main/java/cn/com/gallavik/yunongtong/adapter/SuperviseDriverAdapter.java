/*
 * Shows one titled card per data group, each with its own nested list of child metrics rendered by
 * SuperviseDriverContentAdapter. The inner adapter is built from data.getChildren() whenever the
 * row is bound, so each card's inner list matches the group currently shown in it. A tap on an
 * outer row passes that row's position to the item listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseDriverBinding;
import cn.com.gallavik.yunongtong.model.SuperviseDriverDataModel;

import java.util.List;

public class SuperviseDriverAdapter extends RecyclerView.Adapter<SuperviseDriverAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<SuperviseDriverDataModel.Data> list;
    private OnItemClickListener mItemClickListener;

    public SuperviseDriverAdapter(Context context,List<SuperviseDriverDataModel.Data>list) {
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
        public ItemSuperviseDriverBinding itemBinding;

        public ViewHolder(ItemSuperviseDriverBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseDriverBinding itemBinding = ItemSuperviseDriverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseDriverDataModel.Data data = list.get(position);
        holder.itemBinding.tvTitle.setText(data.getName());
        // A new inner adapter and layout manager are created on every bind, so a recycled card
        // never keeps the children of the group it showed before.
        SuperviseDriverContentAdapter adapter = new SuperviseDriverContentAdapter(context, data.getChildren());
        holder.itemBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        holder.itemBinding.rv.setAdapter(adapter);
        // The tag carries the position that onClick forwards to the listener; taps inside the
        // nested list are handled by the inner adapter's own rows.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
