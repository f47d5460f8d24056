package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.adapter.SearchAdapter2;

/**
 * Item listener set on the geo result adapter. Through owner it reaches the keyword and the
 * SearchTool.
 */
public class GeoResultClickListener implements SearchAdapter2.SearchItemListener {

    public final GeoSearchCallback owner;

    public GeoResultClickListener(GeoSearchCallback owner) {
        this.owner = owner;
    }

}
