/*
 * Toggles timeline playback from the play image, using the image's tag as the state.
 */
package com.quavefen.mapbase.weather.timeline;

import android.os.Message;
import android.view.View;

import com.quavefen.mapbase.R;

public class PlayPauseListener implements View.OnClickListener {
    public final WeatherTimelineController presenter;

    public PlayPauseListener(WeatherTimelineController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Only the exact tag "pause" starts playback: the tag flips to "play", the pause icon is
        // shown and a message with what 1 goes to presenter.handler. Any other tag, including
        // none, routes to pausePlayback.
        if ("pause".equals(presenter.binding.playImage.getTag())) {
            Message message = Message.obtain();
            // tag play
            presenter.binding.playImage.setTag("play");

            presenter.binding.playImage.setImageResource(R.mipmap.ic_timeline_pause);

            message.what = 1;
            presenter.handler.sendMessage(message);
        } else {
            presenter.pausePlayback();
        }
    }
}
