// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer): there are no native libraries to load; playback
// goes through IjkVideoView's Android player.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }
}
