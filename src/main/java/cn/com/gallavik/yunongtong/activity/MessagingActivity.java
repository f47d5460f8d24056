/*
 * Lists notices fetched from the server and lets each one be opened, deleted or published. Rows
 * carry swipe menus. Menu position 0 asks to confirm a deletion and any other position asks to
 * confirm publishing. A confirmed action sends that row's notice id and, on success, fetches the
 * whole list again. Every fetch clears data and refills it in place, so the adapter, built over
 * that same list, reflects it. A scroll listener and scrollToTop manage a floating back-to-top
 * button.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.MessagingAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityMessagingBinding;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.Messaging;
import cn.com.gallavik.yunongtong.model.MessagingModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.jessehu.swiperecyclerview.impl.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessagingActivity extends BaseActivity<ActivityMessagingBinding> {

    private MessagingAdapter adapter;

    /**
     * Shared with adapter; only requestNews replaces its content, and the action handlers read
     * notice ids from it by position.
     */
    private List<Messaging> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MessagingAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        // The listener receives the binding and the fbTop button, which scrollToTop also hides.
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));
        adapter.setItemClickListener(itemClickListener);
        adapter.setOnMenuItemClickListener(menuItemClickListener);

        requestNews();
    }

    private OnMenuItemClickListener menuItemClickListener = new OnMenuItemClickListener() {
        @Override
        public void onClick(View v, int itemPosition, int menuPosition) {
            // Only index 0 means delete; every other menu index leads to the publish confirmation.
            if (menuPosition==0){
                deleteNoticeDialog(itemPosition);
            }else {
                publishNoticeDialog(itemPosition);
            }
        }
    };

    /**
     * The notice deleted is whichever row sits at itemPosition in data when the confirm button is
     * pressed, not when the dialog opened.
     */
    private void deleteNoticeDialog(int itemPosition){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("确定删除？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteNotice(itemPosition);
                    }
                }).create();
        // The window is sized after show: its width becomes 95% of the display width, so a 1080 px
        // display gives (int) 1026.0 = 1026 px, centred.
        dialog.show();
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void publishNoticeDialog(int itemPosition){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("确定发布？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        publishNotice(itemPosition);
                    }
                }).create();
        // Same sizing as the delete dialog: 95% of the display width, centred.
        dialog.show();
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    private void deleteNotice(int itemPosition){
        // On success the list is fetched again instead of removing the row locally, so the screen
        // shows the server's current set of notices.
        RequestUtils.deleteNoticeById(this, data.get(itemPosition).getNoticeId(), new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel model) {
                requestNews();
            }

            // On failure the list is left as it was and no reload happens.
            @Override
            public void onFailure(Throwable t, String errorMsg) {

            }
        });
    }

    private void publishNotice(int itemPosition){
        // After publishing, the reload brings in the notice's updated state from the server.
        RequestUtils.publishNotice(this, data.get(itemPosition).getNoticeId(), new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel model) {
                requestNews();
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {

            }
        });
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int itemPosition) {
            // Passes the Messaging row itself as a serialized extra; the detail screen reads it
            // back under its BEAN key.
            MessagingDetailActivity.skip(MessagingActivity.this, data.get(itemPosition));
        }
    };

    private void requestNews(){
        RequestUtils.getMessagingList(this, new MyObserver<MessagingModel>(this) {
            @Override
            public void onSuccess(MessagingModel datas) {
               // A null response keeps the current rows on screen.
               if (datas == null){
                   return;
               }
                if (data.size() > 0) {
                    data.clear();
                }
                // An empty rows list leaves the screen blank, since data was already cleared
                // above.
                data.addAll(datas.getRows());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {

            }
        });
    }

    /**
     * Jumps to the first row without animation and hides fbTop straight away.
     */
    public void scrollToTop(View view){
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }

}
