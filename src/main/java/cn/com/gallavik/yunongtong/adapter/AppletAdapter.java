/*
 * Shows a fixed set of image tiles whose drawables come from one of two arrays, chosen by whether
 * the app_name string resource equals the name tested here. getItemCount and onBindViewHolder make
 * the same test, so the row count always matches the array being indexed. Taps report the row
 * position, read back from the view tag, to the listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemAppletBinding;

public class AppletAdapter extends RecyclerView.Adapter<AppletAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnItemClickListener mItemClickListener;
    private int[] imgs = {R.drawable.applet_youpinhenan, R.drawable.applet_yuhuhezuo, R.drawable.applet_yujinghezuo};
    /**
     * Four entries: one extra drawable first, then the same three as imgs in the same order, so
     * position 1 here shows what position 0 shows in imgs.
     */
    private int[] heImgs = {R.drawable.applet_henongfu, R.drawable.applet_youpinhenan, R.drawable.applet_yuhuhezuo, R.drawable.applet_yujinghezuo};

    public AppletAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppletBinding itemBinding = ItemAppletBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (context.getResources().getString(R.string.app_name).equals("鹤农通")) {
            holder.itemBinding.iv.setImageResource(heImgs[position]);
        } else {
            holder.itemBinding.iv.setImageResource(imgs[position]);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Returns 4 in the variant that uses heImgs and 3 otherwise.
        if (context.getResources().getString(R.string.app_name).equals("鹤农通")) {
            return heImgs.length;
        } else {
            return imgs.length;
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
        public ItemAppletBinding itemBinding;

        public ViewHolder(ItemAppletBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

}
