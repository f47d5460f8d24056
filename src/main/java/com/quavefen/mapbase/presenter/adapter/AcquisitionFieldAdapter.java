/*
 * ListView adapter over the shared field list. Each row is inflated fresh, with no convertView
 * reuse, as one of two kinds. A "text" field becomes a photo row with a horizontal PhotoAdapter;
 * any other field becomes an edit box whose changes go straight into the field's value. Adding or
 * long-press removing a photo changes the field's path list and calls notifyDataSetChanged on this
 * adapter. That rebuilds the row along with a new PhotoAdapter copying the updated paths.
 */
package com.quavefen.mapbase.presenter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.AcquisitionFldsBean;
import com.quavefen.mapbase.databinding.DialogPhotoBinding;
import com.quavefen.mapbase.databinding.ItemAcquisitionFieldBinding;
import com.quavefen.mapbase.databinding.ItemAcquisitionPhotoBinding;
import com.quavefen.mapbase.databinding.ItemAcquisitionPhotoItemBinding;
import com.quavefen.mapbase.map.ui.DialogCancelListener;
import com.quavefen.mapbase.map.ui.PhotoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 采集表单：普通字段为输入框，"text" 字段为现场照片(点相机添加，点照片查看，长按删除)
 */
public class AcquisitionFieldAdapter extends BaseAdapter {

    /**
     * The same list instance the caller passes in; changes made elsewhere appear after
     * notifyDataSetChanged.
     */
    public final List<AcquisitionFldsBean> fields;

    public AcquisitionFieldAdapter(List<AcquisitionFldsBean> fields) {
        this.fields = fields;
    }

    @Override
    public int getCount() {
        return fields.size();
    }

    @Override
    public Object getItem(int position) {
        return fields.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AcquisitionFldsBean field = fields.get(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // INVISIBLE rather than GONE keeps the marker's space reserved when the field is optional.
        int required = field.isNotnull() ? View.VISIBLE : View.INVISIBLE;
        if ("text".equals(field.getFldtype())) {
            ItemAcquisitionPhotoBinding binding = ItemAcquisitionPhotoBinding.bind(
                    inflater.inflate(R.layout.item_acquisition_photo, parent, false));
            binding.tvFieldTitle.setText(field.getFldaliasname());
            binding.ivRequired.setVisibility(required);
            binding.ryItemAcquisition.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            // Built on every getView call, so the photo strip reflects the field's paths at that
            // moment.
            binding.ryItemAcquisition.setAdapter(new PhotoAdapter(field));
            binding.ivCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder lets the result callback reach the launcher that register
                    // returns, because the lambda is created before that value exists.
                    AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
                    // Registered on each tap under one fixed key; the callback unregisters after a
                    // result so the key is free for the next tap.
                    launcher.set(((ComponentActivity) v.getContext()).getActivityResultRegistry()
                            .register("acquisition_photo", new ActivityResultContracts.GetContent(), uri -> {
                                // register hands over a result pending from before a recreation before launcher is set
                                if (launcher.get() != null) {
                                    launcher.get().unregister();
                                }
                                // A cancelled picker returns null and changes nothing.
                                if (uri != null) {
                                    // Stores the content URI string as the photo path; the refresh
                                    // rebuilds the row so the new PhotoAdapter shows it.
                                    field.addPath(uri.toString());
                                    notifyDataSetChanged();
                                }
                            }));
                    launcher.get().launch("image/*");
                }
            });
            return binding.getRoot();
        }
        ItemAcquisitionFieldBinding binding = ItemAcquisitionFieldBinding.bind(
                inflater.inflate(R.layout.item_acquisition_field, parent, false));
        binding.tvFieldTitle.setText(field.getFldaliasname());
        binding.ivRequired.setVisibility(required);
        // The stored value is set before the watcher is attached, so filling it in does not write
        // back into the field.
        binding.etFieldContent.setText(field.getFldval());
        binding.etFieldContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates fldval at once. Rows are never reused, so each watcher serves
                // only this field.
                field.setFldval(s.toString());
            }
        });
        return binding.getRoot();
    }

    /**
     * An inner class, so a long press can notify the enclosing adapter.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final AcquisitionFldsBean field;
        public final List<String> paths;

        public PhotoAdapter(AcquisitionFldsBean field) {
            this.field = field;
            // A snapshot of the field's paths that is never refreshed in place; the outer adapter
            // replaces the whole PhotoAdapter instead.
            this.paths = new ArrayList<>(field.getPaths());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acquisition_photo_item, parent, false);
            // An anonymous subclass because RecyclerView.ViewHolder is abstract; its views are
            // bound afresh in each onBindViewHolder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = paths.get(position);
            Context context = holder.itemView.getContext();
            ItemAcquisitionPhotoItemBinding binding = ItemAcquisitionPhotoItemBinding.bind(holder.itemView);
            // Glide loads the path string, which may be a content URI from the picker.
            Glide.with(context).load(path).into(binding.ivPhoto);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's binding is assigned from outside and its view installed before
                    // show. The close icon gets a DialogCancelListener for this dialog.
                    PhotoDialog dialog = new PhotoDialog(context);
                    dialog.binding = DialogPhotoBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_photo, null, false));
                    dialog.setView(dialog.binding.getRoot());
                    dialog.binding.ivClose.setOnClickListener(new DialogCancelListener(dialog));
                    Glide.with(context).load(path).into(dialog.binding.ivPhoto);
                    dialog.show();
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Removes the path from the field, not from this snapshot; the outer refresh
                    // builds a new PhotoAdapter without it. Returning true consumes the long
                    // press, so no click follows.
                    field.removePath(path);
                    AcquisitionFieldAdapter.this.notifyDataSetChanged();
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
