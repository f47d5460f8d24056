/*
 * RecyclerViewHelper calls this once when the list reaches the bottom with more pages, then blocks
 * further calls until loadComplete or loadError.
 */
package cn.com.gallavik.yunongtong.recyclerviewhelper.listener;

/**
 * 列表滑到底部，加载下一页
 */
public interface LoadMoreListener {
    void loadMore();
}
