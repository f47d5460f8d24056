/*
 * Click handler that removes the marker stored under the key "markerWindow" from the owner's map
 * view.
 */
package com.quavefen.mapbase.weather.timeline;

import android.view.View;

public class MarkerWindowCloseListener implements View.OnClickListener {
    public final TextFormatter owner;

    public MarkerWindowCloseListener(TextFormatter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.mapView.getMarkerViewManager().removeMarker("markerWindow");
    }
}
