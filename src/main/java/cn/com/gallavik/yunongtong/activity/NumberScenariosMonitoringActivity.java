/*
 * Plays the video streams of a list of monitoring points passed in through skip, with a two-column
 * grid for choosing between them. The index field holds the selected point. Tapping another item
 * updates index and calls start, which rebuilds the player for that point's URL, while tapping the
 * current item only shows a toast. Each start tears down the previous IjkVideoView and adds a new
 * one to llVv, and onDestroy releases the last one.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.adapter.MonitorAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosMonitoringBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.UITools;

import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.AndroidMediaController;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

public class NumberScenariosMonitoringActivity extends BaseActivity<ActivityNumberScenariosMonitoringBinding> {
    private List<NumberScenariosDetailModel.InternetOfThings> list;
    private static final String LIST = "list";
    private static final String NAME = "name";
    private static final String TITLE = "title";
    private MonitorAdapter adapter;
    private IjkVideoView videoView;
    private int index = 0;

    /**
     * The list is cast to Serializable for the extra, so the List passed in must be of a
     * serializable type at runtime.
     */
    public static void skip(Context context, List<NumberScenariosDetailModel.InternetOfThings> list, String name, String title) {
        Intent intent = new Intent(context, NumberScenariosMonitoringActivity.class);
        intent.putExtra(LIST, (Serializable) list);
        intent.putExtra(NAME, name);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UITools.setStatusBarColor(this, Color.TRANSPARENT);
        // A missing list closes the screen at once; an empty list shows an empty grid and starts
        // no playback.
        list = (List<NumberScenariosDetailModel.InternetOfThings>) getIntent().getSerializableExtra(LIST);
        if (list == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        // The title of the scenario the detail page was opened for.
        viewBinding.tvTitle.setText(getIntent().getStringExtra(TITLE));
        viewBinding.tvName.setText(getIntent().getStringExtra(NAME) + "物联网监控点");
        adapter = new MonitorAdapter(this, list);
        adapter.setItemClickListener(itemClickListener);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        viewBinding.rv.setLayoutManager(manager);
        viewBinding.rv.setAdapter(adapter);
        // The spacer takes the status bar height because the status bar was made transparent above
        // and the content would otherwise sit beneath it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.statusBar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = getStatusBar();
        viewBinding.statusBar.setLayoutParams(layoutParams);
        // The native player libraries are loaded here, before start creates any IjkVideoView.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        if (list.size() > 0) {
            start();
        }
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int i) {
            // Tapping the item that is already playing does not restart its stream; the toast only
            // names the current point.
            if (i == index) {
                ToastUtils.show("当前监控为：" + list.get(index).getName());
                return;
            }
            index = i;
            start();
        }
    };

    private void start() {
        // The old view is stopped, released and removed first, so llVv holds only one player view
        // at a time.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release(true);
            viewBinding.llVv.removeView(videoView);
            videoView = null;
        }
        videoView = new IjkVideoView(this);
        // The new view reuses the container's own layout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.llVv.getLayoutParams();
        videoView.setLayoutParams(layoutParams);
        viewBinding.llVv.addView(videoView);
        AndroidMediaController mMediaController = new AndroidMediaController(this, false);
        videoView.setMediaController(mMediaController);
        // index is 0 on first entry, so the first point in the list plays when the screen opens.
        NumberScenariosDetailModel.InternetOfThings data = list.get(index);
        viewBinding.tvCurrent.setText(data.getName());
        LogUtil.e("videourl==", data.getIocurl());
        videoView.setVideoURI(Uri.parse(data.getIocurl()));
        videoView.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class destroy runs; the view is not removed from
        // llVv here because the whole layout is going away.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release(true);
            videoView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the current player, if any, when the screen returns to the foreground.
        if (videoView != null) {
            videoView.resume();
        }
    }
}
