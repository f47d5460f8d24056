/*
 * Initializes the Mapbox SDK with the given context and a token from string resources; getInstance
 * returns nothing.
 */
package com.quavefen.mapframe.core;

import android.content.Context;

import com.quavefen.mapbase.R;
import com.quavefen.mapframe.core.rules.Rules;
import com.mapbox.mapboxsdk.Mapbox;

public class GMap implements Rules {

    public static void getInstance(Context context) {
        Mapbox.getInstance(context, context.getString(R.string.mapbox_access_token));
    }
}
