// Stand-in for pager2banner (com.to.aboomy.pager2banner.Banner): only declared in a binding, so a plain container.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
