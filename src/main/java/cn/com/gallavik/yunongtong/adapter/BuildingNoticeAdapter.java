/*
 * Lists notices, each row showing its urgency, title, type names decoded from a comma-separated
 * code string, receipt requirement, creating organisation and time. What the row shows for status
 * depends on isPublisher. Publishers see three counts taken from statusArray; other users see one
 * status icon. setPublisher switches the mode and rebinds all rows. Clicks report the row position
 * from the view tag to the listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNoticeBuildingBinding;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;

import java.util.List;

public class BuildingNoticeAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemNoticeBuildingBinding>> implements View.OnClickListener {
    private OnItemClickListener mItemClickListener;

    private Context context;
    private List<SmartPartyBuildingRecordModel.Record> list;
    /**
     * Starts false, so rows use the icon view until setPublisher(true) is called.
     */
    private boolean isPublisher;     //是否是发布者

    public BuildingNoticeAdapter(Context context, List<SmartPartyBuildingRecordModel.Record> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Rows already on screen were bound in the old mode, so every row is rebound.
     */
    public void setPublisher(boolean publisher) {
        isPublisher = publisher;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoticeBuildingBinding itemView = ItemNoticeBuildingBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemNoticeBuildingBinding> holder, int position) {
        SmartPartyBuildingRecordModel.Record record = list.get(position);
        //党建来信紧急程度：1一般 2紧急
        if (record.getDegree() != null && record.getDegree() == 2) {
            // Only degree 2 reaches this branch. Null, 1 or any other value takes the else branch
            // and gets the ordinary label and flag color.
            holder.itemBinding.flag.setBackgroundColor(0xFFFF0404);
            holder.itemBinding.tvUrgency.setText("紧急程度：紧急");
        } else {
            holder.itemBinding.flag.setBackgroundColor(0xFFFFBE0F);
            holder.itemBinding.tvUrgency.setText("紧急程度：一般");
        }

        holder.itemBinding.tvMatter.setText("事项：" + record.getNoticeTitle());
        holder.itemBinding.tvType.setText(formatNoticeTypes(record.getNoticeTypes()));
        holder.itemBinding.tvReceipt.setText(formatResponseNeed(record.getResponseNeed()));
        holder.itemBinding.tvUnit.setText(record.getCreateOrgName());
        holder.itemBinding.tvData.setText(record.getCreateTime());

        if ((isPublisher)) {
            holder.itemBinding.llStatus.setVisibility(View.VISIBLE);
            holder.itemBinding.ivStatus.setVisibility(View.GONE);

            // The counts are read by index: 0 unread, 1 read but not done, 2 done. A list of any
            // other size leaves the three texts unset in this bind.
            if (record.getStatusArray().size() == 3) {
                holder.itemBinding.tvStatus1.setText("未读" + record.getStatusArray().get(0));
                holder.itemBinding.tvStatus2.setText("已读未办" + record.getStatusArray().get(1));
                holder.itemBinding.tvStatus3.setText("已办" + record.getStatusArray().get(2));
            }
        } else {
            holder.itemBinding.llStatus.setVisibility(View.GONE);
            holder.itemBinding.ivStatus.setVisibility(View.VISIBLE);
            // Cleared before the switch so a recycled row whose status is null does not keep an
            // icon from another record.
            holder.itemBinding.ivStatus.setImageDrawable(null);
            if (record.getStatus() != null) {
                // Only statuses 1 to 3 set an icon; other values leave the image empty.
                switch (record.getStatus()) {
                    case 1:
                        holder.itemBinding.ivStatus.setImageResource(R.drawable.ic_building_status1);
                        break;
                    case 2:
                        holder.itemBinding.ivStatus.setImageResource(R.drawable.ic_building_status2);
                        break;
                    case 3:
                        holder.itemBinding.ivStatus.setImageResource(R.drawable.ic_building_status3);
                        break;
                }
            }
        }
        // onClick reads this position back when the row is tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Null gives only the prefix "是否回执：". 0 appends 否, and any other value appends 是; for example,
     * 1 gives "是否回执：是".
     */
    private String formatResponseNeed(Integer responseNeed) {
        StringBuffer stringBuffer = new StringBuffer("是否回执：");
        if (responseNeed == null) {
            return stringBuffer.toString();
        }
        if (responseNeed == 0) {
            stringBuffer.append("否");
        } else {
            stringBuffer.append("是");
        }
        return stringBuffer.toString();
    }

    /**
     * 通知类型（1基层党建2文明创建3纪检工作4群团工作）
     * 多个以逗号隔开
     */
    private String getNoticeType(String noticeType) {
        // Only codes "1" to "4" are translated. Any other piece, such as "5" or " 2" with a space,
        // is returned unchanged. The callers pass pieces from String.split, which are never null.
        switch (noticeType) {
            case "1":
                noticeType = "基层党建";
                break;
            case "2":
                noticeType = "文明创建";
                break;
            case "3":
                noticeType = "纪检工作";
                break;
            case "4":
                noticeType = "群团工作";
                break;
        }
        return noticeType;
    }

    /**
     * Turns a code string into display text. For example, "1,3" first builds "类型：基层党建、纪检工作、". Null
     * or empty input returns just "类型：".
     */
    private String formatNoticeTypes(String noticeTypes) {
        StringBuffer stringBuffer = new StringBuffer("类型：");
        if (TextUtils.isEmpty(noticeTypes)) {
            return stringBuffer.toString();
        }
        String[] types = noticeTypes.split(",");
        for (String str : types) {
            stringBuffer.append(getNoticeType(str)+"、");
        }
        // Drops the last character, which is the 、 appended after the final type, giving
        // "类型：基层党建、纪检工作".
        return stringBuffer.substring(0,stringBuffer.length()-1).toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
