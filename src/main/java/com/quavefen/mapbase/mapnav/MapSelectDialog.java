/*
 * Lets the user pick Baidu or Gaode for navigation to a stored destination. Callers set the
 * listener and destination fields, then show it. The first show sets the layout and wires each
 * option to a click listener that reads those fields back from this dialog and passes them on.
 */
package com.quavefen.mapbase.mapnav;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.TextView;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.module.tools.MapNavigator;

public class MapSelectDialog extends AlertDialog {
    public OnMapAppSelectListener listener;
    public String destLat, destLng, destName, destAddress;
    public Context context;
    /**
     * Guards the one-time layout setup in show, so repeated shows keep the same views and
     * listeners.
     */
    public boolean initialized;

    public MapSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(OnMapAppSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        if (!initialized) {
            initialized = true;
            setContentView(R.layout.dialog_map_select);
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                // Colour 0 is fully transparent, so only the layout's own background is drawn.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                View rootView = dialogWindow.getDecorView();
                TextView tvBaidu = rootView.findViewById(R.id.tv_baidu);
                TextView tvGaode = rootView.findViewById(R.id.tv_gaode);
                tvBaidu.setOnClickListener(new BaiduNavClickListener(this));
                tvGaode.setOnClickListener(new GaodeNavClickListener(this));
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Outside means beyond the decor bounds by more than the slop: with slop 8 and width
            // 600, x=608 counts as inside and x=609 as outside.
            if (x < -slop || y < -slop || x > decorView.getWidth() + slop
                    || y > decorView.getHeight() + slop) {
                // 点击对话框外部时不做处理
            }
        // Every touch, inside or outside, still goes to the base dialog handling.
        return super.onTouchEvent(event);
    }


    /**
     * 导航地图应用选择的监听器
     */
    public interface OnMapAppSelectListener extends MapNavigator.NavigationListener {
    }
}
