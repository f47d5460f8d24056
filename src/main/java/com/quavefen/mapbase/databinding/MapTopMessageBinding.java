/*
 * Binds a top message banner: a RelativeLayout root and the TextView at R.id.top_message. bind
 * returns a binding over both, or throws a NullPointerException naming topMessage when that view
 * is absent.
 */
package com.quavefen.mapbase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavefen.mapbase.R;

public final class MapTopMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView messageText;

  public MapTopMessageBinding(@NonNull RelativeLayout root, @NonNull TextView messageText) {
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MapTopMessageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView messageText = rootView.findViewById(R.id.top_message);
      if (messageText == null) {
        missingId = "topMessage";
        break missingId;
      }
      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new MapTopMessageBinding((RelativeLayout) rootView, messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
