/*
 * Backs an editable list of tag points, where each row shows a numbered label, a name field and a
 * delete button. selectedPosition links the rows to NameTextWatcher: a touch on a name field
 * records its row, focus attaches the shared watcher to that field, and the watcher writes typed
 * text into the point at that row. Deleting a row removes its map marker through the listener's
 * owner and keeps selectedPosition on the same point when an earlier row is removed.
 */
package com.quavefen.mapbase.adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.TagPoint;
import com.quavefen.mapbase.databinding.ItemTagCreateDialogBinding;
import com.quavefen.mapbase.tools.TagAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class TagPointAdapter extends BaseAdapter implements View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Row whose name field is being edited, or -1. It is set on touch and shifted on deletion.
     */
    public int selectedPosition = -1;
    public List<TagPoint> tagPoints = new ArrayList<>();
    public final TextWatcher nameWatcher = new NameTextWatcher(this);
    public boolean pendingFocus = false;
    public interface OnTagRemoveListener{

    }
    public OnTagRemoveListener tagRemoveListener;
    @Override
    public int getCount() {
        return tagPoints.size();
    }

    @Override
    public Object getItem(int i) {
        return tagPoints.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemTagCreateDialogBinding tagPointBinding = null;
        View target = null;
        if (view == null) {
            tagPointBinding = ItemTagCreateDialogBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag_create_dialog, viewGroup, false));
            target = tagPointBinding.getRoot();
            target.setTag(tagPointBinding);
        }else {
            tagPointBinding = (ItemTagCreateDialogBinding) view.getTag();
            target= view;
        }
        // Labels are 1-based, so position 0 shows the prefix followed by 1.
        tagPointBinding.tagNameText.setText("标记点"+(position+1));
            if (position == selectedPosition) {
                tagPointBinding.tagNameEdit.requestFocus();
            } else {
                tagPointBinding.tagNameEdit.clearFocus();
            }
            tagPointBinding.tagNameEdit.setSelection(tagPointBinding.tagNameEdit.length());
            // A keyed tag keeps the row index alongside the binding stored under the plain tag.
            target.setTag(R.layout.item_tag_create_dialog,position);

            tagPointBinding.tagNameEdit.setOnFocusChangeListener(this);
            tagPointBinding.tagNameEdit.setOnTouchListener(this);
            // onTouch reads this index back to set selectedPosition.
            tagPointBinding.tagNameEdit.setTag(position);
            tagPointBinding.tagNameEdit.setText(tagPoints.get(position).getName());
            tagPointBinding.delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tagRemoveListener!=null){
                        TagPoint point = tagPoints.get(position);
                        ((TagAdapterListener)tagRemoveListener).owner.mapView.getMarkerManager().removeMarker(point.getId());
                    }
                    tagPoints.remove(position);
                    // Rows after the deleted one shift up; for example, with row 3 selected,
                    // deleting row 1 gives 2. Deleting the selected row itself leaves the index on
                    // the point that moved into its place, if any.
                    if (position < selectedPosition) {
                        selectedPosition--;
                    }
                    notifyDataSetChanged();
                }
            });
            return target;


    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // only the focused name field edits its item
        EditText nameEt = (EditText) view;
        if (hasFocus) {
            nameEt.addTextChangedListener(nameWatcher);
        } else {
            nameEt.removeTextChangedListener(nameWatcher);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            EditText editText = (EditText) view;

            int pos = (int) editText.getTag();
            if (selectedPosition != pos) {
                selectedPosition = pos;
            }
        }
        // Returning false lets the EditText still handle the touch, so it gains focus and places
        // the cursor as usual.
        return false;
    }

}
