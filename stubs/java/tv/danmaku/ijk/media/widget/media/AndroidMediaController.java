// Stand-in for ijkplayer's sample widgets (tv.danmaku.ijk.media.widget.media.AndroidMediaController): Android's MediaController.
package tv.danmaku.ijk.media.widget.media;

import android.content.Context;
import android.widget.MediaController;

public class AndroidMediaController extends MediaController {
    public AndroidMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
