// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.DatimePicker): a dialog of date-time wheels that
// calls back with the picked value on 确定.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker {
    private final Activity activity;
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new DatimeWheelLayout(activity);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        onDatimePickedListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onDatimePickedListener != null) {
                        int[] v = wheelLayout.getValues();
                        // The second is always 0 here, whereas the library's picker reports the
                        // value of its second wheel.
                        onDatimePickedListener.onDatimePicked(v[0], v[1], v[2], v[3], v[4], 0);
                    }
                })
                .show();
    }
}
