/*
 * Plays a video from a URL passed in through skip, using an IjkVideoView added full-size to
 * flVideo, with the given title in the bar. Playback starts in onCreate, is resumed in onResume,
 * and is stopped and released in onDestroy.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.com.gallavik.yunongtong.databinding.ActivityVideoPlaybackBinding;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.AndroidMediaController;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

/**
 * 视频播放：标题栏显示 title，播放 url。
 */
public class VideoPlaybackActivity extends BaseActivity<ActivityVideoPlaybackBinding> {
    private static final String URL = "url", TITLE = "title";
    private IjkVideoView videoView;

    /**
     * Puts the url and title under the same keys onCreate reads, so callers should start this
     * screen through skip.
     */
    public static void skip(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.tvTitle.setText(getIntent().getStringExtra(TITLE));
        // Loads the native player libraries before the IjkVideoView is created.
        IjkMediaPlayer.loadLibrariesOnce(null);
        videoView = new IjkVideoView(this);
        viewBinding.flVideo.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setMediaController(new AndroidMediaController(this, false));
        // The url extra is parsed as given, and playback starts right after.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(URL)));
        videoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player before the activity is torn down.
        videoView.stopPlayback();
        videoView.release(true);
        super.onDestroy();
    }
}
