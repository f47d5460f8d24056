/*
 * Draws the replies under one instruction for SuperviseJudgementAdapter. Each SuperviseApprove row
 * shows the time, the department with the handler, and the content, and a divider line separates
 * rows.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseReplyBinding;
import cn.com.gallavik.yunongtong.model.SuperviseApprove;

import java.util.List;

public class SuperviseReplyAdapter extends RecyclerView.Adapter<SuperviseReplyAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The children list of one parent record, held by reference and not copied.
     */
    private List<SuperviseApprove> list;
    private OnItemClickListener mItemClickListener;

    public SuperviseReplyAdapter(Context context, List<SuperviseApprove> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseReplyBinding itemBinding = ItemSuperviseReplyBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseApprove data = list.get(position);
        holder.itemBinding.tvTime.setText(data.getCreateTime());
        // Two spaces separate department and handler name. Null values appear as the text null.
        holder.itemBinding.tvUser.setText(data.getDeptName() + "  " + data.getHandlerName());
        holder.itemBinding.tvContent.setText(data.getContent());

        // The divider is hidden only on the last row. With 3 replies, positions 0 and 1 show it,
        // and position 2 hides it because 2 + 1 == 3. Both branches set visibility so a recycled
        // holder does not keep the wrong state.
        if (position + 1 == list.size()){
            holder.itemBinding.line.setVisibility(View.GONE);
        } else {
            holder.itemBinding.line.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Row count is read straight from the children list.
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Holds the generated binding so binding reaches the time, user, content and divider views
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseReplyBinding itemBinding;

        public ViewHolder(ItemSuperviseReplyBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
