/*
 * Owns a full-size RelativeLayout layered over the map view, holding tool buttons and panels. It
 * turns tool clicks into activate and deactivate calls on one listener. init must run before
 * addView or any lookup, because it creates toolLayout. addView makes this manager the click
 * handler of every IToolView in the added subtree, and lookups walk the layout tree again on each
 * call. Checking an exclusive tool through this manager unchecks the other checked exclusive
 * tools. toolBarNavigate hides tagged panels and remembers their visibility until the navigate
 * tool is unchecked.
 */
package com.quavefen.mapframe.ui.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quavefen.mapframe.core.maps.GMapView;
import com.quavefen.mapframe.ui.view.IToolView;
import com.quavefen.mapframe.ui.view.ToolGroupLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图上层的工具层：放置工具和面板，把工具点击转成 activate / deactivate
 */
public class ToolManager implements IToolView.IClick {
    public RelativeLayout toolLayout;
    /**
     * Must be set before any tool click arrives, since toolViewClick, activateTool and
     * deactivateTool call it without a null check.
     */
    public OnToolViewActivateListener listener;
    /**
     * 导航（toolBarNavigate）时隐藏的面板及其原来的可见性
     */
    public final Map<View, Integer> hiddenViews = new HashMap<>();

    public static ToolManager newInstance() {
        return new ToolManager();
    }

    /**
     * 在地图视图上铺一层工具层
     */
    public ToolManager init(Context context, GMapView mapView, boolean visible) {
        toolLayout = new RelativeLayout(context);
        toolLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The layer fills the map view, so RelativeLayout params given to addView place tools
        // relative to the map's edges.
        mapView.addView(toolLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void setOnToolClickListener(OnToolViewActivateListener listener) {
        this.listener = listener;
    }

    public void addView(View view, RelativeLayout.LayoutParams params) {
        toolLayout.addView(view, params);
        // Tools nested inside groups are found too. Tool views added to the subtree after this
        // call are not wired, because the walk runs once per addView.
        List<IToolView> toolViews = new ArrayList<>();
        collect(view, toolViews);
        for (IToolView toolView : toolViews) {
            toolView.setIClick(this);
        }
    }

    /**
     * Tools removed this way keep this manager as their click handler.
     */
    public void removeView(View view) {
        toolLayout.removeView(view);
    }

    /**
     * Depth-first, parent before children, so results follow layout order. A view that is both an
     * IToolView and a ViewGroup is added, and its children are searched as well.
     */
    private static void collect(View view, List<IToolView> toolViews) {
        if (view instanceof IToolView) {
            toolViews.add((IToolView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), toolViews);
            }
        }
    }

    public List<IToolView> getToolViews() {
        List<IToolView> toolViews = new ArrayList<>();
        collect(toolLayout, toolViews);
        return toolViews;
    }

    /**
     * Returns the first match in layout order, or null. name must not be null, and tools without a
     * name never match.
     */
    public IToolView getToolViewByName(String name) {
        for (IToolView toolView : getToolViews()) {
            if (name.equals(toolView.getmToolName())) {
                return toolView;
            }
        }
        return null;
    }

    /**
     * Only direct children of the layer are checked, so a group nested inside another view is not
     * found.
     */
    public View getToolGroupViewByName(String name) {
        for (int i = 0; i < toolLayout.getChildCount(); i++) {
            View child = toolLayout.getChildAt(i);
            if (child instanceof ToolGroupLayout && name.equals(((ToolGroupLayout) child).getToolGroupName())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void toolViewClick(IToolView toolView) {
        // ToolView has already flipped its checked state before it calls here. A non-exclusive
        // tool activates on every click. An exclusive one activates when it has just become
        // checked and deactivates when it has just become unchecked.
        if (!toolView.isExclusion() || toolView.isChecked()) {
            deactivateOthers(toolView);
            listener.activate(toolView);
        } else {
            listener.deactivate(toolView);
        }
    }

    public void activateTool(IToolView toolView) {
        // Unlike a click, this sets the checked state itself, so it can drive a tool from code.
        deactivateOthers(toolView);
        toolView.setChecked(true);
        listener.activate(toolView);
    }

    public void deactivateTool(IToolView toolView) {
        toolView.setChecked(false);
        listener.deactivate(toolView);
    }

    /**
     * 互斥工具选中时，取消其他选中的互斥工具
     */
    private void deactivateOthers(IToolView toolView) {
        if (!toolView.isExclusion()) {
            return;
        }
        for (IToolView other : getToolViews()) {
            // Each other checked exclusive tool goes through deactivateTool. So the listener gets
            // their deactivate calls before the activate of the new tool.
            if (other != toolView && other.isExclusion() && other.isChecked()) {
                deactivateTool(other);
            }
        }
    }

    /**
     * 导航工具选中时隐藏标记为 "move" 的面板（导航工具所在的除外），取消时恢复
     */
    public void toolBarNavigate(IToolView toolView) {
        if (toolView.isChecked()) {
            // Climbs from the tool's root to the layer's direct child that contains it, so the
            // panel holding the navigate tool stays visible. The tool must sit inside toolLayout,
            // or the climb reaches a null parent.
            View keep = toolView.getToolViewRoot();
            while (keep.getParent() != toolLayout) {
                keep = (View) keep.getParent();
            }
            for (int i = 0; i < toolLayout.getChildCount(); i++) {
                View child = toolLayout.getChildAt(i);
                if (child != keep && "move".equals(child.getTag())) {
                    // Saving the current visibility lets a panel that was already hidden stay
                    // hidden after the restore.
                    hiddenViews.put(child, child.getVisibility());
                    child.setVisibility(View.GONE);
                }
            }
        } else {
            // Restores each saved panel, then forgets them all. An uncheck with nothing saved does
            // nothing.
            for (Map.Entry<View, Integer> entry : hiddenViews.entrySet()) {
                entry.getKey().setVisibility(entry.getValue());
            }
            hiddenViews.clear();
        }
    }

    public interface OnToolViewActivateListener {
        void activate(IToolView toolView);

        void deactivate(IToolView toolView);
    }
}
