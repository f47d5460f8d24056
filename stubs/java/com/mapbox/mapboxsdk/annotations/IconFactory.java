// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.annotations.IconFactory): makes marker pictures from resources.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class IconFactory {
    private final Context context;

    private IconFactory(Context context) {
        this.context = context;
    }

    public static IconFactory getInstance(Context context) {
        return new IconFactory(context.getApplicationContext());
    }

    /**
     * BitmapFactory gives null for vector drawables; Mapbox renders any drawable.
     */
    public Icon fromResource(int resourceId) {
        return new Icon(BitmapFactory.decodeResource(context.getResources(), resourceId));
    }
}
