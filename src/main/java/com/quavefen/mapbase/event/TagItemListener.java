/*
 * Carries the map tool handler into the tag menu adapter's selection callback; only a constructor
 * is declared.
 */
package com.quavefen.mapbase.event;

import com.quavefen.mapbase.adapter.TagMenuAdapter;

/**
 * listener for the tag menu list
 */
public class TagItemListener implements TagMenuAdapter.OnTagMenuSelectListener {

    public final MapToolHandler handler;

    public TagItemListener(MapToolHandler handler) {
        this.handler = handler;
    }
}
