/*
 * Handles the buttons of TagTool's tag-editing dialog, choosing the action by the clicked view's
 * id. Confirm validates the tag name and its points, serialises the points to JSON and uploads the
 * tag. It updates the local tag list and closes the dialog only after the upload succeeds. Cancel
 * closes the dialog and deactivates the tool, and add-point readies the point adapter and prompts
 * the user to tap the screen.
 */
package com.quavefen.mapbase.tools;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.DataResponse;
import com.quavefen.mapbase.beans.TagBean;
import com.quavefen.mapbase.beans.TagPoint;
import com.quavefen.mapbase.request.RequestCallback;
import com.quavefen.mapbase.feature.MapPresenter;
import com.quavefen.mapframe.ui.view.ToolView;

import java.util.List;

public class TagPanelClickListener implements View.OnClickListener {

    public final TagTool tagPanel;
    /**
     * The tag tool's toolbar button, which is unchecked on cancel.
     */
    public final ToolView toolView;

    public TagPanelClickListener(TagTool tagPanel, ToolView toolView) {
        this.tagPanel = tagPanel;
        this.toolView = toolView;
    }

    @Override
    public void onClick(View view) {
        view.requestFocus();
        int id = view.getId();
        if (id == R.id.bt_confirm) {
            String tagName = this.tagPanel.dialogBinding.etTagName.getText().toString();
            if (TextUtils.isEmpty(tagName)) {

                ToastUtils.showShort("标签名称不能为空");
                return;
            }
            List<TagPoint> tagPoints = this.tagPanel.tagAdapter.tagPoints;
            // Validation stops at the first failure, checked in order: tag name, point count, then
            // each point's name.
            if (tagPoints.size() == 0) {
                ToastUtils.showShort("至少有一个标记点！");
                return;
            }

            for (int i = 0; i < tagPoints.size(); i++) {
                if (TextUtils.isEmpty(tagPoints.get(i).getName())) {
                    // The message counts from 1, so an unnamed third point (i = 2) is reported as
                    // point 3.
                    ToastUtils.showShort("标记点" + (i + 1) + "名称不能为空！");
                    return;
                }
            }

            TagBean tag = new TagBean();
            tag.setName(tagName);
            // All points are stored as one JSON string in the markers field.
            tag.setMarkers(GsonUtils.toJson(tagPoints));
            MapPresenter presenter = this.tagPanel.mapActivity.getPresenter();
            presenter.uploadTag(tag,new RequestCallback(presenter) {
                @Override
                public void onSuccess(Object o) {
                    DataResponse dataResponse = (DataResponse) o;
                    MapPresenter presenter = tagPanel.mapActivity.getPresenter();
                    presenter.tagList.add(tag);
                    // Shows the tag menu and refreshes the adapter held by tagPanel.listener, then
                    // removes the dialog and every marker placed for the points.
                    tagPanel.listener.tagMenuBinding.getRoot().setVisibility(View.VISIBLE);
                    tagPanel.listener.tagAdapter.notifyDataSetChanged();
                    tagPanel.toolManager.removeView(tagPanel.dialogBinding.getRoot());
                    tagPanel.markerManager.removeAllMarker();
                }
            });
        } else if (id == R.id.bt_cancel) {
            // Cancel discards the edit without uploading, and onToolDeactivated runs after the
            // dialog view is removed.
            this.toolView.setChecked(false);
            this.tagPanel.toolManager.removeView(this.tagPanel.dialogBinding.getRoot());
            this.tagPanel.onToolDeactivated(this.toolView);
        } else if (id == R.id.tv_add_tag) {
            // Sets pendingFocus and clears the row selection (-1) before the refresh, so the
            // rebound rows see both values; the keyboard is then hidden and a tap prompt shown.
            this.tagPanel.tagAdapter.pendingFocus = true;
            this.tagPanel.tagAdapter.selectedPosition = -1;
            this.tagPanel.tagAdapter.notifyDataSetChanged();
            KeyboardUtils.hideSoftInput(this.tagPanel.mapActivity);
            this.tagPanel.mapActivity.showTopMessage("单击屏幕添加点");
        }
    }


}
