// Stand-in for JesseHu SwipeRecyclerView (com.jessehu.swiperecyclerview.impl): click on a swipe menu item.
package com.jessehu.swiperecyclerview.impl;

import android.view.View;

public interface OnMenuItemClickListener {
    void onClick(View v, int itemPosition, int menuPosition);
}
