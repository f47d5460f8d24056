/*
 * Item-selection listener for SearchResultAdapter rows; it keeps a reference to the SearchTool
 * that created it.
 */
package com.quavefen.mapbase.tools;

import com.quavefen.mapbase.adapter.SearchResultAdapter;

public class SearchListClickListener implements SearchResultAdapter.OnItemSelectListener {

    public final SearchTool owner;

    public SearchListClickListener(SearchTool owner) {
        this.owner = owner;
    }
}
