// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener): the picked date and time.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
