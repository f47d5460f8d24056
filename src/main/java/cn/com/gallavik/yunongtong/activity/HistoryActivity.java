/*
 * Shows browsing history in tabbed pages and lets the user clear it after a confirmation dialog. A
 * confirmed clear calls the server. On success it posts a ClearEvent with its flag set to true on
 * the default EventBus, so subscribers can react. This screen only triggers the event.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.adapter.HistoryPagerAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityHistoryBinding;
import cn.com.gallavik.yunongtong.event.ClearEvent;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages and tab titles come from the adapter; setupWithViewPager keeps the tab bar and the
        // swipe position linked.
        HistoryPagerAdapter sectionsPagerAdapter = new HistoryPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        viewBinding.tabs.setupWithViewPager(viewPager);
    }

    /**
     * Only reached from the positive button of the dialog in clearHistory.
     */
    private void requestClear() {
        RequestUtils.clearHistoryList(this,
                new MyObserver<BaseModel>(this) {
                    @Override
                    public void onSuccess(BaseModel data) {
                        ToastUtils.show(data.getMsg());
                        // The flag is true here, unlike the search screen, which posts the same
                        // event type with false.
                        ClearEvent clearEvent = new ClearEvent();
                        clearEvent.setClear(true);
                        EventBus.getDefault().post(clearEvent);
                    }

                    // Failures are silent and no event is posted, so subscribers keep their data.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {

                    }
                });
    }

    /**
     * Nothing is sent unless the user picks the confirm button; cancel only dismisses the dialog.
     */
    public void clearHistory(View view) {
        new AlertDialog.Builder(HistoryActivity.this)
                .setMessage("确定清空历史记录？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestClear();
            }
        })
                .create().show();
    }
}
