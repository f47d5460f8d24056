/*
 * Renders acquisition records as list rows, each showing the record's alias name and an icon
 * chosen by its geometry type. Row views are recycled through a binding stored in the view's tag.
 * Tapping a row's text hands the record to the popup owner reachable from recordListener and then
 * dismisses that popup. recordListener must be an AcquisitionPopupBinder, because it is cast to
 * one.
 */
package com.quavefen.mapbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.beans.AcquisitionRecordBean;
import com.quavefen.mapbase.databinding.ItemAcqRecordListBinding;
import com.quavefen.mapbase.tools.AcquisitionPopupBinder;

import java.util.ArrayList;
import java.util.List;

public class AcquisitionRecordAdapter extends BaseAdapter {
    public List<AcquisitionRecordBean> records = new ArrayList<>();

    public interface OnRecordSelectedListener {

    }

    /**
     * Empty marker type: the click handler casts it to AcquisitionPopupBinder, so any other
     * implementation throws when a row is tapped, and null makes taps do nothing.
     */
    public OnRecordSelectedListener recordListener;
    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemAcqRecordListBinding recordListBinding = null;
        View target = null;
        if (view == null) {
            recordListBinding = ItemAcqRecordListBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_acq_record_list, viewGroup, false));
            target = recordListBinding.getRoot();
            // Storing the binding as the tag lets the else branch reuse it for recycled views
            // without binding again.
            target.setTag(recordListBinding);
            recordListBinding.tvListItem.setText(records.get(position).getTablealiasname());
        }else {
            recordListBinding = (ItemAcqRecordListBinding) view.getTag();
            target = view;
        }
        AcquisitionRecordBean record = records.get(position);
        recordListBinding.tvListItem.setText(record.getTablealiasname());
        int geoType = record.getGeotype();
        if(geoType==1){
            recordListBinding.ivAcq.setImageResource(R.mipmap.ic_acq_point);
        }else if(geoType ==2){
            recordListBinding.ivAcq.setImageResource(R.mipmap.ic_acq_line);
        }else if(geoType ==3){
            recordListBinding.ivAcq.setImageResource(R.mipmap.ic_acq_area);
        }else if(geoType ==6){
            recordListBinding.ivAcq.setImageResource(R.mipmap.ic_acq_paint);
        }else{
            // Any other code clears the image, so a recycled row does not keep the previous
            // record's icon.
            recordListBinding.ivAcq.setImageBitmap(null);
        }
        recordListBinding.tvListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(recordListener!=null){
                    // show the chosen record in the popup's owner and close the popup
                    AcquisitionPopupBinder binder = (AcquisitionPopupBinder) recordListener;
                    binder.tool.dialogBinding.dataNameText.setText(record.getTablealiasname());
                    // The record itself is kept as the tag, so the owner can read the whole bean
                    // back from the text view and not just its name.
                    binder.tool.dialogBinding.dataNameText.setTag(record);
                    binder.tool.geoType = record.getGeotype();
                    binder.window.dismiss();
                }
            }
        });
        return target;
    }
}
