/*
 * Shows a back-to-top floating button only when a list has come to rest away from its first item,
 * and hides it as soon as the user drags.
 */
package cn.com.gallavik.yunongtong.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private ViewBinding viewBinding;
    private FloatingActionButton fbTop;

    public MyRecyclerViewScrollListener(ViewBinding viewBinding,FloatingActionButton fbTop) {
        this.viewBinding = viewBinding;
        this.fbTop = fbTop;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Assumes a LinearLayoutManager; this cast runs before the null binding check below.
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();  // 获取第一个可见view的位置

        if (viewBinding == null) {
            return;
        }

        // Settling after a fling changes nothing; resting with item 5 first shows the button,
        // resting at item 0 hides it.
        if(newState == RecyclerView.SCROLL_STATE_IDLE){ // 0 停止
            if (firstPosition == 0) {
                fbTop.hide();
            } else {
                fbTop.show();
            }
        }else if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {  //1 拖动
            fbTop.hide();
        }

    }
}
