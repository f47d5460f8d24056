// Stand-in for the Mapbox Maps SDK (com.mapbox.mapboxsdk.annotations.Icon): a marker's picture.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
