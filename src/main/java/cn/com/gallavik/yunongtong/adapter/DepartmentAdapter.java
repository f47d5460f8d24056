/*
 * Lists departments, each with a count of its users taken from a map from department id to user
 * list. The caller can swap that map with setMap or read it with getMap. The row at index gets a
 * white background and a bold name, and setIndex redraws all rows even when the index is
 * unchanged. Taps report the row position through the listener, so the selection moves only when
 * the caller calls setIndex. setMap itself does not redraw; new counts appear at the next bind,
 * for example after setIndex.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemDepartmentBinding;
import cn.com.gallavik.yunongtong.model.AgriculturalDepartment;
import cn.com.gallavik.yunongtong.model.DepartmentUser;
import cn.com.gallavik.yunongtong.util.LogUtil;

import java.util.List;
import java.util.Map;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<AgriculturalDepartment> list;

    /**
     * Swaps the lookup only. Rows already on screen keep their old counts until they are bound
     * again.
     */
    public void setMap(Map<Integer, List<DepartmentUser>> map) {
        this.map = map;
    }

    public Map<Integer, List<DepartmentUser>> getMap() {
        return map;
    }

    /**
     * Keyed by department id. A department with no entry, or with an empty list, shows a blank
     * count. It must be non-null whenever rows bind, since onBindViewHolder calls get on it
     * directly.
     */
    private Map<Integer, List<DepartmentUser>> map;

    public DepartmentAdapter(Context context, List<AgriculturalDepartment> list,
                             Map<Integer, List<DepartmentUser>> map) {
        this.context = context;
        this.list = list;
        this.map = map;
    }

    /**
     * Selected row, 0 at start.
     */
    private int index = 0;

    /**
     * Redraws every row unconditionally, so calling it with the current index also refreshes the
     * counts after setMap.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDepartmentBinding binding = ItemDepartmentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AgriculturalDepartment department = list.get(position);
        // Looked up by the department's id; the result is null when the map has no entry for it.
        List<DepartmentUser> departmentUserList = map.get(department.getDeptId());
        LogUtil.e("map==", department.getDeptId().intValue() + "==" + (departmentUserList == null
                ? null : departmentUserList.size()));
        // userNum stays 0 for a missing or empty list, and in that case the count text is left
        // blank instead of showing 0. With 3 users the row shows "3".
        int userNum = 0;
        if (departmentUserList == null || departmentUserList.size() == 0) {
            holder.itemBinding.tvNum.setText("");
        } else {
            userNum = departmentUserList.size();
            holder.itemBinding.tvNum.setText(userNum + "");
        }
        // The selected row gets the white background and a bold name. Other rows set the
        // background to null and the typeface to normal, so a recycled holder loses the highlight.
        if (position == index) {
            holder.itemView.setBackgroundResource(R.color.white);
            holder.itemBinding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.itemView.setBackground(null);
            holder.itemBinding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemBinding.tvName.setText(department.getDeptName());
        // onClick reads this tag back to report the tapped position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDepartmentBinding itemBinding;

        public ViewHolder(ItemDepartmentBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
