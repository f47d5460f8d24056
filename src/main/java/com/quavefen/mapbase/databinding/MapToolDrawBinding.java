/*
 * Binds a drawing toolbar whose ToolGroupLayout root must contain five ToolView entries: add
 * point, cancel, complete, redo and undo. bind verifies all five ids in that order and throws a
 * NullPointerException naming the first absent one. Of the five tools, only the redo tool is kept
 * as a field; the rest are reachable through getRoot().
 */
package com.quavefen.mapbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;
import com.quavefen.mapframe.ui.view.ToolGroupLayout;
import com.quavefen.mapframe.ui.view.ToolView;

public final class MapToolDrawBinding implements ViewBinding {
  @NonNull
  public final ToolGroupLayout root;

  /**
   * The one tool reference held after construction, taken from R.id.tl_redo.
   */
  @NonNull
  public final ToolView redoTool;

  public MapToolDrawBinding(@NonNull ToolGroupLayout root, @NonNull ToolView addPointTool,
      @NonNull ToolView cancelTool, @NonNull ToolView completeTool, @NonNull ToolView redoTool,
      @NonNull ToolView undoTool) {
    this.root = root;
    this.redoTool = redoTool;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapToolDrawBinding bind(@NonNull View rootView) {
    String missingId;
    // A null from any of the five lookups breaks to the throw with that view's name, for example
    // tlUndo for R.id.tl_undo. So a returned binding implies all five tools exist.
    missingId: {
      ToolView addPointTool = rootView.findViewById(R.id.tl_add_point);
      if (addPointTool == null) {
        missingId = "tlAddPoint";
        break missingId;
      }
      ToolView cancelTool = rootView.findViewById(R.id.tl_cancel);
      if (cancelTool == null) {
        missingId = "tlCancel";
        break missingId;
      }
      ToolView completeTool = rootView.findViewById(R.id.tl_complete);
      if (completeTool == null) {
        missingId = "tlComplete";
        break missingId;
      }
      ToolView redoTool = rootView.findViewById(R.id.tl_redo);
      if (redoTool == null) {
        missingId = "tlRedo";
        break missingId;
      }
      ToolView undoTool = rootView.findViewById(R.id.tl_undo);
      if (undoTool == null) {
        missingId = "tlUndo";
        break missingId;
      }
      return new MapToolDrawBinding((ToolGroupLayout) rootView, addPointTool, cancelTool,
          completeTool, redoTool, undoTool);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
