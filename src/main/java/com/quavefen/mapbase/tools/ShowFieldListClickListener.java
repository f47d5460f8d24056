/*
 * Opens a drop-down list of the selected layer names under the host panel's title when clicked.
 * Picking a name loads that layer's fields through the host's loadLayerInfo and closes the list,
 * and the popup is stored on the host so deactivation can dismiss it too.
 */
package com.quavefen.mapbase.tools;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.adapter.SimpleListAdapter;
import com.quavefen.mapbase.databinding.SimpleListLayoutBinding;
import com.quavefen.mapframe.core.util.FeatureSet;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowFieldListClickListener implements View.OnClickListener {
    public final LayerQueryTool host;
    public SimpleListLayoutBinding binding;

    public ShowFieldListClickListener(LayerQueryTool host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh layout and a 70dp-wide popup, and the new popup replaces the
        // host's reference, so deactivation dismisses the latest one.
        binding = SimpleListLayoutBinding.bind(this.host.activity.getLayoutInflater().inflate(R.layout.simple_list_layout, null, false));
        this.binding.lvSimpleList.setAdapter(this.host.selectionData);
        this.host.popup = new PopupWindow(this.binding.getRoot(), AutoSizeUtils.dp2px(this.host.activity, 70), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.host.popup.setOutsideTouchable(true); // 在list以外出现touch，该popup窗口关掉
        PopupWindow w = this.host.popup;
        w.setBackgroundDrawable(new BitmapDrawable());//和setOutsideTouchable一同响应
        this.host.popup.setFocusable(true);
        host.popup.showAsDropDown(host.layerBinding.layerNameText);
        // The listener is installed again on the shared adapter each time; it looks the feature
        // set up by name in the adapter's map instead of using the passed one, then loads it and
        // closes the popup.
        this.host.selectionData.listener = new SimpleListAdapter.FeatureSetSelectListener() {
            @Override
            public void clickItem(String fsName, FeatureSet fs) {
                FeatureSet featureSet = host.selectionData.featureSets.get(fsName);
                if (featureSet != null) {
                    host.loadLayerInfo(featureSet);
                }
                // 关闭弹出框
                if (host.popup != null)
                    host.popup.dismiss();
            }
        };
        host.selectionData.notifyDataSetChanged();
    }
}
