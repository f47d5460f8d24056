/*
 * Lists a record's attachments, choosing an icon from the media type and showing the original file
 * name. Tapping a row builds an ACTION_VIEW intent for the attachment URL and starts whatever app
 * handles it. If no app does, the failure is logged and the app does not crash.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemAttachmentBinding;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;
import cn.com.gallavik.yunongtong.util.LogUtil;

import java.util.List;

public class BuildingAttachmentAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAttachmentBinding>> implements View.OnClickListener {
    private Context context;
    private List<SmartPartyBuildingRecordModel.Attachment> list;
    private OnItemClickListener mItemClickListener;
    private boolean isPublisher;

    public BuildingAttachmentAdapter(Context context, List<SmartPartyBuildingRecordModel.Attachment> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAttachmentBinding itemBinding = ItemAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemAttachmentBinding> holder, int position) {
        SmartPartyBuildingRecordModel.Attachment bean = list.get(position);
        // The checks run in this order on substrings, so any type containing doc, such as docx,
        // gets the doc icon, png or jpg gets the image icon, application/pdf gets the pdf icon,
        // and anything else gets the generic file icon. getMediaType must not return null.
        if (bean.getMediaType().contains("doc")) {
            holder.itemBinding.iv.setImageResource(R.drawable.ic_doc);
        } else if (bean.getMediaType().contains("png") || bean.getMediaType().contains("jpg")) {
            holder.itemBinding.iv.setImageResource(R.drawable.ic_img);
        } else if (bean.getMediaType().contains("pdf")) {
            holder.itemBinding.iv.setImageResource(R.drawable.ic_pdf);
        } else {
            holder.itemBinding.iv.setImageResource(R.drawable.ic_file);
        }
        holder.itemBinding.tv.setText(bean.getOriginalName());
        holder.itemView.setTag(position);
        // Set on every bind, so the captured bean always matches the row now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(bean.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The standard browser key asking the browser to reuse one window for this app
                // instead of opening a new one on each tap.
                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.e("error", "Activity was not found for intent, " + intent.toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
