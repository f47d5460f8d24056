/*
 * Binds major-project entries into rows showing title, release time and source. BaseAdapter
 * supplies the data list, the holder type and the click handler that each row registers.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.com.gallavik.yunongtong.databinding.ItemMajorProjectsListBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;

import java.util.List;

/**
 * 重大项目列表的行：标题、发布时间、来源，最后一行不显示分割线。
 */
public class MajorProjectsListAdapter extends BaseAdapter<MajorProjectsMunicipalDataModel.SubData, ItemMajorProjectsListBinding> {

    public MajorProjectsListAdapter(Context context, List<MajorProjectsMunicipalDataModel.SubData> list) {
        super(context, list);
    }

    @Override
    protected ItemMajorProjectsListBinding getBindingView(ViewGroup parent) {
        return ItemMajorProjectsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMajorProjectsListBinding> holder, int position) {
        MajorProjectsMunicipalDataModel.SubData bean = data.get(position);
        holder.itemBinding.tvTitle.setText(bean.getTitle());
        holder.itemBinding.tvTime.setText(bean.getReleaseAt());
        holder.itemBinding.tvSource.setText(bean.getSource());
        // The divider is hidden only on the last row, and visibility is set both ways for recycled
        // views; with 4 rows, position 3 hides it.
        holder.itemBinding.line.setVisibility(position + 1 == getItemCount() ? View.GONE : View.VISIBLE);
        // The tag carries the position to the inherited click handler.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }
}
