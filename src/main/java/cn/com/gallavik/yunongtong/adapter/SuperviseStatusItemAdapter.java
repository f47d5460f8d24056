/*
 * Renders one person per grid cell for SuperviseStatusAdapter. Each cell shows a role label chosen
 * from the string type code "1", "2" or "3", the person's name, and a status tag. initStatus sets
 * the tag's text, background drawable and text color, with status values 0 to 3 each mapped to one
 * fixed style.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemSuperviseMessageStatusItemBinding;
import cn.com.gallavik.yunongtong.model.SuperviseStatusModel;

import java.util.List;

public class SuperviseStatusItemAdapter extends RecyclerView.Adapter<SuperviseStatusItemAdapter.ViewHolder> {

    private Context context;
    /**
     * People of a single department, passed in by SuperviseStatusAdapter.
     */
    private List<SuperviseStatusModel.Status> list;

    public SuperviseStatusItemAdapter(Context context, List<SuperviseStatusModel.Status> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseMessageStatusItemBinding itemBinding = ItemSuperviseMessageStatusItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseStatusModel.Status data = list.get(position);

        // Type codes are compared as strings by calling equals on the value from getType, so the
        // type must not be null. Each branch sets the status, role label and name together.
        if (data.getType().equals("1")) {
//            综合人员
            initStatus(holder.itemBinding.tvStatus, data.getStatus());
            holder.itemBinding.tvType.setText("综合人员");
            holder.itemBinding.tvName.setText(data.getName());
        } else if (data.getType().equals("2")) {
//            处长
            initStatus(holder.itemBinding.tvStatus, data.getStatus());
            holder.itemBinding.tvType.setText("处长");
            holder.itemBinding.tvName.setText(data.getName());
        } else if (data.getType().equals("3")) {
//            分管厅长
            initStatus(holder.itemBinding.tvStatus, data.getStatus());
            holder.itemBinding.tvType.setText("分管厅长");
            holder.itemBinding.tvName.setText(data.getName());
        }

    }

    /**
     * A switch on the boxed Integer unboxes it, so status must not be null. Values outside 0 to 3
     * match no case and change nothing on the view.
     */
    private void initStatus(TextView statusView, Integer status) {
        switch (status) {
            case 0:
                statusView.setText("未送达，未读");
                statusView.setBackgroundResource(R.drawable.bg_supervise_message_status4);
                // Text colors are ARGB ints with alpha ff, so they are fully opaque. Each case
                // pairs one color with the background drawable set just before it, giving four
                // distinct tag styles.
                statusView.setTextColor(0xffea6271);
                break;
            case 1:
                statusView.setText("已送达，未读");
                statusView.setBackgroundResource(R.drawable.bg_supervise_message_status3);
                statusView.setTextColor(0xfff7b34d);
                break;
            case 2:
                statusView.setText("已送达，已读");
                statusView.setBackgroundResource(R.drawable.bg_supervise_message_status2);
                statusView.setTextColor(0xff4caec7);
                break;
            case 3:
                statusView.setText("已送达，已办");
                statusView.setBackgroundResource(R.drawable.bg_supervise_message_status1);
                statusView.setTextColor(0xff24ab7e);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Cell count equals the number of people in this department.
        return list.size();
    }

    /**
     * Non-static inner holder that keeps the generated binding for the status, type and name
     * views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseMessageStatusItemBinding itemBinding;

        public ViewHolder(ItemSuperviseMessageStatusItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
