/*
 * On click, shows the host panel's dialog layout and sets its expand layout to INVISIBLE, which
 * hides it but keeps its space.
 */
package com.quavefen.mapbase.tools;

import android.view.View;

public class HideResultsClickListener implements View.OnClickListener {
    public final LayerQueryTool host;

    public HideResultsClickListener(LayerQueryTool host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        this.host.layerBinding.dialogLayout.setVisibility(View.VISIBLE);
        this.host.layerBinding.expandLayout.setVisibility(View.INVISIBLE);
    }
}
