/*
 * Lists the receipts returned for a notice: responding organisation, time, reply content, and a
 * horizontal nested list of attachments. The attachments come from a JSON string on each record,
 * which Gson parses into Attachment objects. Every bind builds a new attachment adapter and layout
 * manager for the row's inner RecyclerView. Tapping a row reports its position through the view
 * tag to the listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemBuildingReceiptBinding;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BuildingReceiptAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemBuildingReceiptBinding>> implements
        View.OnClickListener {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private List<SmartPartyBuildingRecordModel.Record> list;

    public BuildingReceiptAdapter(Context context, List<SmartPartyBuildingRecordModel.Record> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemBuildingReceiptBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBuildingReceiptBinding itemView = ItemBuildingReceiptBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemBuildingReceiptBinding> holder, int position) {
        SmartPartyBuildingRecordModel.Record record = list.get(position);
        holder.itemBinding.tvDepartment.setText(record.getResponseOrgName());
        holder.itemBinding.tvDate.setText(record.getCreateTime());
        holder.itemBinding.tvContent.setText(record.getResponseContent());

        //转换
        List<SmartPartyBuildingRecordModel.Attachment> attachments = new ArrayList<>();
        if (!TextUtils.isEmpty(record.getAttachment())) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Attachment> type at runtime,
            // so Gson builds Attachment objects rather than generic maps.
            Type listType = new TypeToken<List<SmartPartyBuildingRecordModel.Attachment>>() {
            }.getType();
            // The JSON is parsed again on every bind. Malformed JSON makes Gson throw, and nothing
            // here catches it.
            attachments.addAll(gson.fromJson(record.getAttachment(), listType));
        }

        // A new adapter and layout manager are made each bind because the inner RecyclerView of a
        // recycled row must show this record's attachments.
        BuildingAttachmentAdapter attachmentAdapter = new BuildingAttachmentAdapter(context, attachments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.itemBinding.rv.setLayoutManager(layoutManager);
        holder.itemBinding.rv.setAdapter(attachmentAdapter);

        // onClick reads this position back when the row is tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
