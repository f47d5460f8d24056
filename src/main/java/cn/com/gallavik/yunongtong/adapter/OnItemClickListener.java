/*
 * Callback the adapters use to report a clicked row's adapter position.
 */
package cn.com.gallavik.yunongtong.adapter;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
