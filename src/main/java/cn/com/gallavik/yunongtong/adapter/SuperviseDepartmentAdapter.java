/*
 * Shows a list of departments and lets the user toggle each one into either the duty set or the
 * jointly set, depending on which mode result selects. Both sets are maps keyed by department id.
 * They are copied from the caller's maps in the constructor and read back through getDutyMap and
 * getJointlyMap. A department already in the other set is drawn in a distinct color, cannot be
 * toggled, and triggers a toast instead, so clickItem never adds an id that the other map already
 * holds. Row taps report the position to the item listener, and clickItem takes such a position.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.SuperviseAddActivity;
import cn.com.gallavik.yunongtong.databinding.ItemSuperviseDepartmentBinding;
import cn.com.gallavik.yunongtong.model.AgriculturalDepartment;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperviseDepartmentAdapter extends RecyclerView.Adapter<SuperviseDepartmentAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private OnItemClickListener mItemClickListener;
    private List<AgriculturalDepartment> list;
    private int index = 0;

    /**
     * Working copies: the constructor copies entries in with putAll, so toggling here leaves the
     * caller's original maps untouched.
     */
    private Map<Integer, AgriculturalDepartment> dutyMap = new HashMap<>();
    private Map<Integer, AgriculturalDepartment> jointlyMap = new HashMap<>();
    /**
     * Either SuperviseAddActivity.DUTY_RESULT or JOINTLY_RESULT; with any other value rows get no
     * color or check state and clickItem changes nothing.
     */
    private int result;

    public SuperviseDepartmentAdapter(Context context, List<AgriculturalDepartment> list,
                                      Map<Integer, AgriculturalDepartment> dutyMap,
                                      Map<Integer, AgriculturalDepartment> jointlyMap,
                                      int result) {
        this.context = context;
        this.list = list;
        this.dutyMap.putAll(dutyMap);
        this.jointlyMap.putAll(jointlyMap);
        this.result = result;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSuperviseDepartmentBinding itemBinding;

        public ViewHolder(ItemSuperviseDepartmentBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseDepartmentBinding itemBinding = ItemSuperviseDepartmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgriculturalDepartment bean = list.get(position);
        holder.itemBinding.tv.setText(bean.getDeptName());
        // Each row has three states: blocked because it is in the other map (bg_workbenh_img2
        // color, no check mark), selected (check mark shown), or unselected (gray).
        if (result == SuperviseAddActivity.DUTY_RESULT) {
            //选中责任
            if (jointlyMap.containsKey(bean.getDeptId())) {
                holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.bg_workbenh_img2));
                holder.itemBinding.iv.setVisibility(View.GONE);
            } else {
                //选中责任处室
                if (dutyMap.containsKey(bean.getDeptId())) {
                    holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
                    holder.itemBinding.iv.setVisibility(View.VISIBLE);
                } else {
                    holder.itemBinding.tv.setTextColor(Color.GRAY);
                    holder.itemBinding.iv.setVisibility(View.GONE);
                }
            }
        } else if (result == SuperviseAddActivity.JOINTLY_RESULT) {
            // Mirror of the duty branch, with the roles of the two maps swapped.
            if (dutyMap.containsKey(bean.getDeptId())) {
                holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.bg_workbenh_img2));
                holder.itemBinding.iv.setVisibility(View.GONE);
            } else {
                if (jointlyMap.containsKey(bean.getDeptId())) {
                    holder.itemBinding.tv.setTextColor(context.getResources().getColor(R.color.selector_tab_color));
                    holder.itemBinding.iv.setVisibility(View.VISIBLE);
                } else {
                    holder.itemBinding.tv.setTextColor(Color.GRAY);
                    holder.itemBinding.iv.setVisibility(View.GONE);

                }
            }
        }
        // The divider is hidden on the last row only; other rows restore it because a recycled
        // holder may still carry GONE from having been the last row.
        if ((position + 1) == getItemCount()) {
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            if (holder.itemBinding.line.getVisibility() == View.GONE) {
                holder.itemBinding.line.setVisibility(View.VISIBLE);
            }
        }
        // onClick reads the position back from the tag and forwards it to the item listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

    }

    /**
     * In duty mode, tapping a department whose id is in jointlyMap only shows a toast, tapping one
     * in neither map adds it to dutyMap, and tapping it again removes it; jointly mode works the
     * same way with the maps swapped. A full redraw then updates colors and check marks.
     */
    public void clickItem(int position) {
        AgriculturalDepartment bean = list.get(position);
        if (result == SuperviseAddActivity.DUTY_RESULT) {
            //选中责任
            if (jointlyMap.containsKey(bean.getDeptId())) {
                ToastUtils.show("已是协办处室");
            } else {
                //选中责任处室
                if (dutyMap.containsKey(bean.getDeptId())) {
                    dutyMap.remove(bean.getDeptId());
                } else {
                    dutyMap.put(bean.getDeptId(), bean);
                }
            }
            notifyDataSetChanged();
        } else if (result == SuperviseAddActivity.JOINTLY_RESULT) {
            if (dutyMap.containsKey(bean.getDeptId())) {
                ToastUtils.show("已是责任处室");
            } else {
                if (jointlyMap.containsKey(bean.getDeptId())) {
                    jointlyMap.remove(bean.getDeptId());
                } else {
                    jointlyMap.put(bean.getDeptId(), bean);
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live working maps, not copies, so the caller sees the latest toggles, and any
     * change the caller makes affects this adapter's rows.
     */
    public Map<Integer, AgriculturalDepartment> getDutyMap(){
        return dutyMap;
    }
    public Map<Integer, AgriculturalDepartment> getJointlyMap() {
        return jointlyMap;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
