/*
 * Click handler that finishes the SceneMapActivity it holds, closing that screen when its view is
 * clicked.
 */
package com.quavefen.mapbase.feature;

import android.view.View;

import com.quavefen.mapbase.map.SceneMapActivity;

public class SceneCloseListener implements View.OnClickListener {

    public final SceneMapActivity activity;

    public SceneCloseListener(SceneMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
