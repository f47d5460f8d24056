/*
 * Lists audio-visual entries by title using the shared BaseViewHolder and reports the tapped row's
 * position to the listener set through setItemClickListener. The position travels through the item
 * view's tag, which onClick casts back to Integer.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemAudioVisualBinding;
import cn.com.gallavik.yunongtong.model.AudioVisualModel;

import java.util.List;

public class AudioVisualAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAudioVisualBinding>> implements View.OnClickListener {
    private Context context;
    private List<AudioVisualModel.Data> list;
    private OnItemClickListener mItemClickListener;

    public AudioVisualAdapter(Context context, List<AudioVisualModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Declared with the raw BaseViewHolder type; the holder it returns still carries an
     * ItemAudioVisualBinding, which onBindViewHolder relies on.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAudioVisualBinding itemBinding = ItemAudioVisualBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemAudioVisualBinding> holder, int position) {
        AudioVisualModel.Data bean = list.get(position);
        holder.itemBinding.tvTitle.setText(bean.getTitle());
        // Set on every bind because recycled views move between positions, and a stale tag would
        // report the wrong row.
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
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
