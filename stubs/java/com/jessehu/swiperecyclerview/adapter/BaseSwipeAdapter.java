// Stand-in for JesseHu SwipeRecyclerView (com.jessehu.swiperecyclerview.adapter.BaseSwipeAdapter): rows whose menu shows when swiped left.
package com.jessehu.swiperecyclerview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jessehu.swiperecyclerview.impl.OnMenuItemClickListener;

public abstract class BaseSwipeAdapter<VH extends BaseSwipeAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    private OnMenuItemClickListener menuItemClickListener;

    public BaseSwipeAdapter(Context context) {
        mContext = context;
    }

    public abstract VH onCreateContentViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindContentViewHolder(VH holder, int position);

    /** Number of menu items of the rows of this view type. */
    public abstract int setCustomMenuCount(int viewType);

    /** The view of menu item menuPosition. */
    public View createCustomMenuView(int menuPosition) {
        return new View(mContext);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindContentViewHolder(holder, position);
        holder.open(false);
        holder.menu.removeAllViews();
        int count = setCustomMenuCount(getItemViewType(position));
        for (int i = 0; i < count; i++) {
            int menuPosition = i;
            View menuView = createCustomMenuView(i);
            menuView.setOnClickListener(v -> {
                holder.open(false);
                if (menuItemClickListener != null) {
                    menuItemClickListener.onClick(v, holder.getAdapterPosition(), menuPosition);
                }
            });
            holder.menu.addView(menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        final View content;
        final LinearLayout menu;

        public BaseViewHolder(View content) {
            super(new FrameLayout(content.getContext()));
            this.content = content;
            menu = new LinearLayout(content.getContext());
            FrameLayout row = (FrameLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
            row.addView(content);
        }

        /** Slides the content left to show the menu, or back. */
        public void open(boolean open) {
            content.setTranslationX(open ? -menu.getWidth() : 0);
        }
    }
}
