/*
 * Lists SuperviseProgress stages, each with a title, a deadline, an optional status label and a
 * nested list of feedback drawn by SuperviseFeedbackAdapter. The Supervise plan given to the
 * constructor is not read here. It is passed unchanged to every nested feedback adapter.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseProgressBinding;
import cn.com.gallavik.yunongtong.model.Supervise;
import cn.com.gallavik.yunongtong.model.SuperviseProgress;
import cn.com.gallavik.yunongtong.util.AppUtil;

import java.util.List;

public class SuperviseProgressAdapter extends RecyclerView.Adapter<SuperviseProgressAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<SuperviseProgress> list;
    private OnItemClickListener mItemClickListener;
    /**
     * One shared instance. The same object goes to each feedback adapter created in
     * onBindViewHolder.
     */
    private Supervise plan;

    public SuperviseProgressAdapter(Context context, List<SuperviseProgress> list, Supervise plan) {
        this.context = context;
        this.list = list;
        this.plan = plan;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseProgressBinding itemBinding = ItemSuperviseProgressBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseProgress progress = list.get(position);
        holder.itemBinding.tvTitle.setText(progress.getTitle());
        holder.itemBinding.tvTime.setText(progress.getDeadline());

        // When AppUtil.isBlank reports a blank status, the label is set to GONE so it takes no
        // space. Both branches set visibility, because a recycled holder may still show the
        // previous stage's label.
        if (!AppUtil.isBlank(progress.getStaus())) {
            holder.itemBinding.tvStatus.setVisibility(View.VISIBLE);
            holder.itemBinding.tvStatus.setText(progress.getStaus());
        } else {
            holder.itemBinding.tvStatus.setVisibility(View.GONE);
        }

        // A fresh adapter on each bind keeps a recycled row from showing another stage's feedback.
        // The feedback list is passed by reference together with the shared plan.
        SuperviseFeedbackAdapter adapter = new SuperviseFeedbackAdapter(context, progress.getFeedBackList(), plan);
        // Each nested list gets its own vertical LinearLayoutManager.
        holder.itemBinding.rvFeedback.setLayoutManager(new LinearLayoutManager(context));
        holder.itemBinding.rvFeedback.setAdapter(adapter);
    }


    @Override
    public int getItemCount() {
        // Row count comes directly from the list given to the constructor.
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
     * Keeps the generated binding so binding reaches the title, time, status and nested list views
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseProgressBinding itemBinding;

        public ViewHolder(ItemSuperviseProgressBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
