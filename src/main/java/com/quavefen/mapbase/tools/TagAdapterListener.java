/*
 * Tag-removal listener for TagPointAdapter that holds only a reference to its TagTool.
 */
package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.adapter.TagPointAdapter;

public class TagAdapterListener implements TagPointAdapter.OnTagRemoveListener {
    public final TagTool owner;

    public TagAdapterListener(TagTool owner) {
        this.owner = owner;
    }
}
