/*
 * Lists rural vitalization types, with a name and a local icon in each row. Rows are created as
 * the shared generic BaseViewHolder over the row binding, and each row's icon is taken by position
 * from a fixed array of five drawables. Each row tags itself with its position and forwards taps
 * through onClick to the listener set via setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemRevitalizeBinding;
import cn.com.gallavik.yunongtong.model.RuralVitalizationTypeModel;

import java.util.List;

public class RevitalizeAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRevitalizeBinding>>
        implements View.OnClickListener {
    private Context context;
    private List<RuralVitalizationTypeModel.Type> list;
    private OnItemClickListener mItemClickListener;
    /**
     * Five icons. onBindViewHolder indexes this array by position modulo five, so the list may be
     * longer than the array.
     */
    private int[] imgs = {R.drawable.ic_village_promote1, R.drawable.ic_village_promote2, R.drawable.ic_village_promote3,
            R.drawable.ic_village_promote4, R.drawable.ic_village_promote5};

    public RevitalizeAdapter(Context context, List<RuralVitalizationTypeModel.Type> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRevitalizeBinding binding = ItemRevitalizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRevitalizeBinding> holder, int position) {
        RuralVitalizationTypeModel.Type type = list.get(position);
        // Icons repeat in a cycle of five
        int index = position % 5;
        // For position 7 the index is 7 % 5 = 2, which gives ic_village_promote3.
        holder.itemBinding.iv.setImageResource(imgs[index]);
        holder.itemBinding.tv.setText(type.getName());

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Tags are set in onBindViewHolder, so every clicked row has one.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
