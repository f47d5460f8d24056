// Stand-in for ijkplayer's sample widgets (tv.danmaku.ijk.media.widget.media.IjkVideoView): Android's VideoView, which
// keeps the video Uri and the play/pause state.
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.widget.VideoView;

public class IjkVideoView extends VideoView {
    public IjkVideoView(Context context) {
        super(context);
    }

    /** Frees the player; stopPlayback already did when called after it. */
    public void release(boolean clearTargetState) {
        stopPlayback();
    }
}
