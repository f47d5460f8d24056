/*
 * Opens the tag creation dialog when the create-tag row of the tag menu is clicked. It clears all
 * tag markers, inflates a new dialog and adds it to the tool manager at a fixed offset. It then
 * gives the dialog a fresh point adapter and one listener for its buttons, and hides the tag menu.
 * Each click builds a new dialog and adapter and stores them on the tag tool, replacing its
 * earlier references.
 */
package com.quavefen.mapbase.event;

import android.view.View;
import android.widget.RelativeLayout;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.TagCreateDialogBinding;
import com.quavefen.mapbase.adapter.TagPointAdapter;
import com.quavefen.mapbase.tools.TagAdapterListener;
import com.quavefen.mapbase.tools.TagPanelClickListener;
import com.quavefen.mapbase.tools.TagTool;
import com.quavefen.mapframe.ui.view.ToolView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * opens the tag creation dialog from the tag menu
 */
public class TagCreateClickListener implements View.OnClickListener {

    public final MapToolHandler handler;

    public TagCreateClickListener(MapToolHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {

        // Markers from the menu's tag preview are removed first, so the dialog starts on an empty
        // map.
        this.handler.tagTool.markerManager.removeAllMarker();

        // show tag dialog panel
        TagTool tag = this.handler.tagTool;
        tag.dialogBinding = TagCreateDialogBinding.bind(tag.mapActivity.getLayoutInflater().inflate(R.layout.tag_create_dialog, null, false));
        tag.dialogBinding.getRoot().setTag("move");
        RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The offset of 76 dp from the top and 9 dp from the left is converted to pixels with
        // AutoSizeUtils.
        menuParams.topMargin = AutoSizeUtils.dp2px(tag.mapActivity, 76);
        menuParams.leftMargin = AutoSizeUtils.dp2px(tag.mapActivity, 9);
        tag.toolManager.addView(tag.dialogBinding.getRoot(), menuParams);
        tag.tagAdapter = new TagPointAdapter();
        tag.tagAdapter.tagRemoveListener = new TagAdapterListener(tag);
        tag.dialogBinding.lvTagCreate.setAdapter(tag.tagAdapter);
        // Adding click events to the dialog buttons
        ToolView toolView = (ToolView) tag.toolManager.getToolViewByName(tag.mapActivity.getString(R.string.tag));
        // The listener gets the tag tool view looked up by the tag string, and the cancel, confirm
        // and add-tag controls all share it.
        TagPanelClickListener dialogClickListener = new TagPanelClickListener(tag, toolView);
        tag.dialogBinding.btCancel.setOnClickListener(dialogClickListener);
        tag.dialogBinding.btConfirm.setOnClickListener(dialogClickListener);
        tag.dialogBinding.tvAddTag.setOnClickListener(dialogClickListener);

        // Hide the current label menu panel after clicking the menu
        this.handler.tagMenuBinding.getRoot().setVisibility(View.GONE);
    }
}
