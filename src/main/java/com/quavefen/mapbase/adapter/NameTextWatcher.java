/*
 * Copies each edit of a tag point's name field into the adapter's tagPoints entry at
 * selectedPosition, so the watcher only works while that index points at an existing row.
 */
package com.quavefen.mapbase.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class NameTextWatcher  implements TextWatcher {
    public final TagPointAdapter adapter;

    public NameTextWatcher(TagPointAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        adapter.tagPoints.get(adapter.selectedPosition).setName(s.toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
