/*
 * RecyclerViewHelper.retry calls this after switching the visible tip or footer to its loading
 * state.
 */
package cn.com.gallavik.yunongtong.recyclerviewhelper.listener;

/**
 * 点击加载失败的提示，重新加载
 */
public interface TipsListener {
    void retry();
}
