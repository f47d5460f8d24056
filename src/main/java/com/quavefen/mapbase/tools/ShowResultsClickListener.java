/*
 * On click, sets the host panel's dialog layout to GONE, which frees its space, and makes the
 * expand layout visible.
 */
package com.quavefen.mapbase.tools;

import android.view.View;

public class ShowResultsClickListener implements View.OnClickListener {
    public final LayerQueryTool host;

    public ShowResultsClickListener(LayerQueryTool host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.layerBinding.dialogLayout.setVisibility(View.GONE);
        this.host.layerBinding.expandLayout.setVisibility(View.VISIBLE);
    }
}
