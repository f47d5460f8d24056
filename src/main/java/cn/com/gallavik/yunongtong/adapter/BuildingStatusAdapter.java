/*
 * Lists the organisations that received a notice, each with its time and a status label. The
 * label's text and background come from the record's status code. A divider separates rows but is
 * hidden under the last one. Tapping a row reports its position, stored in the view tag, to the
 * listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemBuildingStatusBinding;
import cn.com.gallavik.yunongtong.model.SmartPartyBuildingRecordModel;

import java.util.List;

public class BuildingStatusAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemBuildingStatusBinding>> implements
        View.OnClickListener {

    private OnItemClickListener mItemClickListener;
    private Context context;
    private List<SmartPartyBuildingRecordModel.Record> list;

    public BuildingStatusAdapter(Context context, List<SmartPartyBuildingRecordModel.Record> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemBuildingStatusBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBuildingStatusBinding itemView = ItemBuildingStatusBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemBuildingStatusBinding> holder, int position) {
        SmartPartyBuildingRecordModel.Record record = list.get(position);
        holder.itemBinding.tvDepartment.setText(record.getResponseOrgName());
        holder.itemBinding.tvDate.setText(record.getCreateTime());
        // The tag is the adapter position that onClick later passes to the listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Text and background are reset first because a recycled holder would otherwise keep the
        // previous record's label when this status is null or unmatched.
        holder.itemBinding.tvStatus.setText("");
        holder.itemBinding.tvStatus.setBackground(null);
        if (record.getStatus() != null) {
            // Only statuses 1 to 3 set the label; other values leave its text and background
            // empty.
            switch (record.getStatus()) {
                case 1:
                    // Code 1 means unread, 2 means read but not done, and 3 means done. These are
                    // the same three labels BuildingNoticeAdapter uses for a publisher's counts.
                    holder.itemBinding.tvStatus.setBackgroundResource(R.drawable.bg_building_status11);
                    holder.itemBinding.tvStatus.setText("未读");
                    break;
                case 2:
                    holder.itemBinding.tvStatus.setBackgroundResource(R.drawable.bg_building_status21);
                    holder.itemBinding.tvStatus.setText("已读未办");
                    break;
                case 3:
                    holder.itemBinding.tvStatus.setBackgroundResource(R.drawable.bg_building_status31);
                    holder.itemBinding.tvStatus.setText("已办");
                    break;
            }
        }
        // Only the last position hides its divider; with 3 items that is position 2. The else
        // branch shows the divider again on a holder that was hidden while showing a last row.
        if (position + 1 == getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else if (holder.itemBinding.line.getVisibility() == View.GONE) {
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag holds the Integer set during binding; the cast unboxes it.
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
