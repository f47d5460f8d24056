/*
 * Holds typed references to the root LinearLayout of a dialog layout and to its cancel button,
 * confirm button and data-name text view. bind looks each child up by resource id under the
 * supplied root view. If a child is absent, bind stops at the first absent one and throws.
 * Otherwise it wraps the root and the three children in a new instance, whose root getRoot then
 * returns.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapAcquisitionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dataNameText;

  public MapAcquisitionDialogBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView dataNameText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dataNameText = dataNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapAcquisitionDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records a name and breaks out of this labeled block, which skips the
    // return so control reaches the throw below. The name is the camel-cased form of the id, for
    // example a missing R.id.bt_cancel yields a message ending in btCancel.
    missingId: {
      Button cancelButton = rootView.findViewById(R.id.bt_cancel);
      if (cancelButton == null) {
        missingId = "btCancel";
        break missingId;
      }
      Button confirmButton = rootView.findViewById(R.id.bt_confirm);
      if (confirmButton == null) {
        missingId = "btConfirm";
        break missingId;
      }
      TextView dataNameText = rootView.findViewById(R.id.tv_data_name);
      if (dataNameText == null) {
        missingId = "tvDataName";
        break missingId;
      }
      return new MapAcquisitionDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          dataNameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
