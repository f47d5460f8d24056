/*
 * Gives RecyclerView adapters a shared base. Subclasses supply the item binding in getBindingView
 * and fill rows in onBindViewHolder, while this class wraps the binding in a BaseViewHolder and
 * counts items from the data list. Clicks reach the listener only if the subclass tags each item
 * view with its Integer position and registers this adapter as that view's click listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseAdapter<T,VB extends ViewBinding> extends RecyclerView.Adapter<BaseViewHolder<VB>> implements View.OnClickListener {
    protected List<T> data;
    protected Context context;
    private OnItemClickListener mItemClickListener;

    public BaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag must be an Integer, or this cast throws ClassCastException.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        VB itemBinding = getBindingView(parent);
        return new BaseViewHolder<>(itemBinding);
    }

    protected abstract VB getBindingView(ViewGroup parent);

    @Override
    public abstract void onBindViewHolder(BaseViewHolder<VB> holder, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a subclass may start with no data.
        return data == null ? 0 : data.size();
    }

}
