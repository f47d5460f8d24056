/*
 * Shows supervision tasks. Each Supervise row gets labeled code, title, issue date, responsible
 * departments, assisting departments and creator, plus a status icon chosen by initStatus. A tap
 * anywhere on a row sends the row's position to the OnItemClickListener. That position is stored
 * in the row's tag at bind time.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BaseActivity;
import cn.com.gallavik.yunongtong.databinding.ItemSuperviseListBinding;
import cn.com.gallavik.yunongtong.model.Supervise;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;

import java.util.List;

public class SuperviseListAdapter extends RecyclerView.Adapter<SuperviseListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference, so edits made by the caller change getItemCount at once. RecyclerView
     * needs a matching notify call to stay consistent.
     */
    private List<Supervise> list;
    private OnItemClickListener mItemClickListener;
    private int[] bgs = {R.drawable.bg_item_address_book1, R.drawable.bg_item_address_book3, R.drawable.bg_item_supervise1, R.drawable.bg_item_supervise2, R.drawable.bg_item_address_book5};

    public SuperviseListAdapter(Context context, List<Supervise> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseListBinding itemBinding = ItemSuperviseListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Supervise data = list.get(position);
        holder.itemBinding.tvNo.setText("编号：" + data.getCode());
        holder.itemBinding.tvTitle.setText("督办标题：" + data.getTitle());
        holder.itemBinding.tvDate.setText("下达日期：" + data.getCreateTime());
        holder.itemBinding.tvDuty.setText("责任处室：" + data.getMainDepts());
        // Only the assisting departments pass through AppUtil.formatNull. The other fields are
        // concatenated directly, so a null among them shows as the text null.
        holder.itemBinding.tvAssist.setText("协办处室：" + AppUtil.formatNull(data.getSupportDepts()));
        holder.itemBinding.tvUser.setText("厅办公室/" + data.getCreator());

        // Must run on every bind so the icon matches this row after the holder is recycled.
        initStatus(data, holder.itemBinding.flag, holder.itemBinding.ivStatus);

        // The tag holds the bind-time position. onClick casts it back to Integer, so a tap on the
        // fifth row sends 4.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Status 1, 2 and 3 each get their own icon. Any other status clears the image, so a
     * recycled holder does not keep the icon of the row it showed before.
     */
    private void initStatus(Supervise data, View flag, ImageView status) {
        // Logs the code and status once for each bound row, so scrolling a long list writes many
        // lines.
        LogUtil.e("status==", data.getCode() + "==" + data.getStatus());
        if (data.getStatus() == 1) {
            status.setImageResource(R.drawable.ic_supervise_status1);
        } else if (data.getStatus() == 2) {
            status.setImageResource(R.drawable.ic_supervise_status2);
        } else if (data.getStatus() == 3) {
            status.setImageResource(R.drawable.ic_supervise_status3);
        } else {
            status.setImageDrawable(null);
        }
    }

    private void call(String mobile) {
        AppUtil.callPhone((BaseActivity) context, mobile);
    }


    @Override
    public int getItemCount() {
        // Row count comes straight from the shared list.
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // A tap before setItemClickListener is called does nothing.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Keeps the generated binding so binding code reaches each text view and the status image
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseListBinding itemBinding;

        public ViewHolder(ItemSuperviseListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
