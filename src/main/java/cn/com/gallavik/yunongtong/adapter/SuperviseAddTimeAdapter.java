/*
 * Lists date-time entries in one of several modes chosen by type, and lets the user pick each
 * entry's date and time in a wheel picker dialog. Types 0 and 1 show noteList read-only with a
 * title label. Type 3 shows customList with add and remove buttons on each row. Any other type
 * shows no rows, so setList or setType must be called before anything appears. A picked value is
 * written back into whichever list is active, and getList returns that same list, so callers read
 * the edits.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.activity.BaseActivity;
import cn.com.gallavik.yunongtong.databinding.ItemSuperviseAddTimeBinding;
import cn.com.gallavik.yunongtong.util.LogUtil;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import java.util.ArrayList;
import java.util.List;

public class SuperviseAddTimeAdapter extends RecyclerView.Adapter<SuperviseAddTimeAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private OnItemClickListener mItemClickListener;
    /**
     * Stays -1 until setType or setList is called; getItemCount returns 0 for it, so the list
     * starts empty.
     */
    private int type = -1;
    /**
     * Titles for type 0 rows, repeated by position modulo the array length of 5, so position 5
     * (the sixth row) takes index 5 % 5 = 0 and shows the same title as the first row.
     */
    private String[] titleCycle = new String[]{"1", "3", "7", "1", "0"};
    /**
     * Backing list for types 0 and 1; setList replaces it by reference, so picker edits land in
     * the caller's own list.
     */
    private List<String> noteList = new ArrayList<>();
    /**
     * Backing list for type 3, filled only from inside the adapter by addTime and the add buttons.
     */
    private List<String> customList = new ArrayList<>();

    public SuperviseAddTimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Every type change redraws all rows, since both the row count and the row layout depend on
     * type.
     */
    public void setType(int type) {
        this.type = type;
        LogUtil.e("addtime==type", "==" + this.type);
        notifyDataSetChanged();
    }

    /**
     * The list is assigned before setType so that the redraw setType triggers already binds
     * against the new list.
     */
    public void setList(List<String> list, int type) {
        this.noteList = list;
        setType(type);
    }

    /**
     * Empties both lists in place; with type 0 or 1 this also empties the list the caller passed
     * to setList, because it is the same object.
     */
    public void reset(){
        if (noteList.size()>0){
            noteList.clear();
        }
        if (customList.size()>0){
            customList.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the list the current type displays, so callers get the entries as edited in the
     * picker.
     */
    public List<String> getList() {
        if (type == 3) {
            return customList;
        } else {
            return noteList;
        }
    }

    public int getType() {
        return type;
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

    /**
     * Inserts a blank entry at position 0 of the custom list; row binding shows a blank as the
     * date prompt until a value is picked.
     */
    public void addTime(int index) {
        customList.add(0, "");
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSuperviseAddTimeBinding itemBinding;

        public ViewHolder(ItemSuperviseAddTimeBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseAddTimeBinding itemBinding = ItemSuperviseAddTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fixed rows hide add and remove with INVISIBLE rather than GONE, so the buttons still
        // take their space and the date column keeps its place.
        if (type == 0) {
            holder.itemBinding.tvTitle.setText(titleCycle[position % titleCycle.length]);
            holder.itemBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.itemBinding.ivAdd.setVisibility(View.INVISIBLE);
            holder.itemBinding.ivSub.setVisibility(View.INVISIBLE);
            holder.itemBinding.tvDate.setText(noteList.get(position));
        } else if (type == 1) {
            holder.itemBinding.tvTitle.setText("1");
            holder.itemBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.itemBinding.ivAdd.setVisibility(View.INVISIBLE);
            holder.itemBinding.ivSub.setVisibility(View.INVISIBLE);
            holder.itemBinding.tvDate.setText(noteList.get(position));
        } else {
            // Custom rows remove the title entirely (GONE) and expose the add and remove buttons
            // instead.
            holder.itemBinding.tvTitle.setVisibility(View.GONE);
            holder.itemBinding.ivAdd.setVisibility(View.VISIBLE);
            holder.itemBinding.ivSub.setVisibility(View.VISIBLE);
            holder.itemBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Add inserts a blank entry just after this row, e.g. tapping add on position
                    // 1 puts the blank at index 2.
                    customList.add(position + 1, "");
                    notifyDataSetChanged();
                }
            });
            holder.itemBinding.ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove drops this row's entry; the full redraw rebinds every row so the rows
                    // after it pick up their shifted positions.
                    customList.remove(position);
                    notifyDataSetChanged();
                }
            });
            String date = customList.get(position);
            // Blank entries, including those from addTime and the add button, show the select-date
            // prompt instead of empty text.
            if (TextUtils.isEmpty(date)) {
                holder.itemBinding.tvDate.setText("请选择日期");
            } else {
                holder.itemBinding.tvDate.setText(date);
            }

        }
        // The date area of every row, whatever the type, opens the date-time picker on tap.
        holder.itemBinding.flDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置样式
                DialogConfig.setDialogStyle(3);
                // The picker is built from an activity, so context must be a BaseActivity or this
                // cast throws ClassCastException.
                DatimePicker picker = new DatimePicker((BaseActivity) context);
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // Fields are joined without zero padding and seconds are dropped, so
                        // minute 7 is written as "7", not "07".
                        String dateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        holder.itemBinding.tvDate.setText(dateTime);
                        // Write-back replaces the entry at this position in the active list:
                        // noteList for types below 3, customList for type 3.
                        if (type < 3) {
                            noteList.remove(position);
                            noteList.add(position, dateTime);
                        } else if (type == 3) {
                            customList.remove(position);
                            customList.add(position, dateTime);
                        }
                    }
                });
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                // The selectable range is bounded by DatimeEntity.monthOnFuture(-1) and
                // yearOnFuture(10), both offsets from the current time.
                wheelLayout.setRange(DatimeEntity.monthOnFuture(-1), DatimeEntity.yearOnFuture(10));
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");
                picker.show();
            }
        });
    }

    /**
     * Row count follows type: customList for 3, noteList for 0 and 1, and zero for anything else,
     * including the initial -1.
     */
    @Override
    public int getItemCount() {
        if (type == 3) {
            return customList.size();
        } else if (type == 0 || type == 1) {
            return noteList.size();
        } else {
            return 0;
        }
    }

}
