/*
 * Wraps any ViewBinding and uses its root as the item view, so adapters reach row views through
 * the binding's fields.
 */
package cn.com.gallavik.yunongtong.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T itemBinding;

    public BaseViewHolder(T itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }
}
