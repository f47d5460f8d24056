/*
 * RecyclerView layout manager that places items in pages of rows by columns, fills each page row
 * by row, and lines the pages up side by side. onLayoutChildren lays out every item at once and
 * records the total width. scrollHorizontallyBy shifts all children while keeping offsetX inside
 * that width.
 */
package cn.com.gallavik.yunongtong.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页的网格：每页 rows 行 columns 列，每项宽度为列表宽度的 1/columns，超过一页时横向滑动
 */
public class HorizontalLayoutManager extends RecyclerView.LayoutManager {

    private int rows;
    private int columns;
    /**
     * Current horizontal scroll in pixels, kept between 0 and totalWidth minus one page width.
     */
    private int offsetX;
    private int totalWidth;

    public HorizontalLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int itemWidth = pageWidth / columns;
        int pageSize = rows * columns;
        // Ceiling division: 10 items with 8 per page gives 2 pages, and no items gives 0 pages and
        // a zero total width.
        int pages = (getItemCount() + pageSize - 1) / pageSize;
        totalWidth = pages * pageWidth;
        // Re-clamped on every layout. With zero pages the upper bound is negative and the max
        // resets the offset to 0.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - pageWidth));
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.getLayoutParams().width = itemWidth;
            measureChildWithMargins(view, 0, 0);
            int index = i % pageSize;
            int itemHeight = getDecoratedMeasuredHeight(view);
            // Example with 2 rows, 4 columns and a 400px page: item 10 is on page 1 at index 2, so
            // it sits in row 0, column 2, with left = padding + 400 + 200 - offsetX.
            int left = getPaddingLeft() + i / pageSize * pageWidth + index % columns * itemWidth - offsetX;
            int top = getPaddingTop() + index / columns * itemHeight;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + itemHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Limits dx so offsetX stays in range. The consumed amount is returned so RecyclerView
        // knows how much of the scroll was taken.
        int consumed = Math.max(-offsetX, Math.min(dx, totalWidth - pageWidth - offsetX));
        offsetX += consumed;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }
}
