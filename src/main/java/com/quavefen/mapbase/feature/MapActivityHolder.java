/*
 * Adapts a MapActivity to the MapInitializer.MapContext interface by holding it in one final
 * field.
 */
package com.quavefen.mapbase.feature;

import com.quavefen.mapbase.event.MapInitializer;
import com.quavefen.mapbase.map.MapActivity;

public class MapActivityHolder implements MapInitializer.MapContext {

    public final MapActivity activity;

    public MapActivityHolder(MapActivity activity) {
        this.activity = activity;
    }
}
