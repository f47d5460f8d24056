/*
 * Collects a layout's cancel and confirm buttons, name input, list and add label under a
 * LinearLayout root into final fields. bind checks bt_cancel, bt_confirm, et_tag_name,
 * lv_tag_create and tv_add_tag in that order. The first one not found ends binding with a
 * NullPointerException naming its field.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class TagCreateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etTagName;

  @NonNull
  public final ListView lvTagCreate;

  @NonNull
  public final TextView tvAddTag;

  public TagCreateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText etTagName, @NonNull ListView lvTagCreate,
      @NonNull TextView tvAddTag) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etTagName = etTagName;
    this.lvTagCreate = lvTagCreate;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCreateDialogBinding bind(@NonNull View rootView) {
    // Names the view being looked up, so that the failure message reports the exact one missing.
    String missingId;
    missingId: {
      missingId = "btCancel";
      Button btCancel = (Button) rootView.findViewById(R.id.bt_cancel);
      if (btCancel == null) {
        break missingId;
      }

      missingId = "btConfirm";
      Button btConfirm = (Button) rootView.findViewById(R.id.bt_confirm);
      if (btConfirm == null) {
        break missingId;
      }

      missingId = "etTagName";
      EditText etTagName = (EditText) rootView.findViewById(R.id.et_tag_name);
      if (etTagName == null) {
        break missingId;
      }

      missingId = "lvTagCreate";
      ListView lvTagCreate = (ListView) rootView.findViewById(R.id.lv_tag_create);
      if (lvTagCreate == null) {
        break missingId;
      }

      missingId = "tvAddTag";
      TextView tvAddTag = (TextView) rootView.findViewById(R.id.tv_add_tag);
      if (tvAddTag == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new TagCreateDialogBinding((LinearLayout) rootView, btCancel, btConfirm, etTagName,
          lvTagCreate, tvAddTag);
    }
    // For example, a layout with both buttons but no et_tag_name gives a message ending in
    // etTagName, and lv_tag_create is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
