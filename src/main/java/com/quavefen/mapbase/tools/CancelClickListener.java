/*
 * Ends the query tool when clicked by asking the host's tool manager to deactivate the host's
 * query tool view.
 */
package com.quavefen.mapbase.tools;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final LayerQueryTool host;

    public CancelClickListener(LayerQueryTool host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // 销毁选择集合,取消工具的激活状态
        host.toolManager.deactivateTool(this.host.queryTool);
    }
}
