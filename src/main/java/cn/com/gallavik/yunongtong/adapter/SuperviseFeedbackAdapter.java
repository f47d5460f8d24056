/*
 * Lists the feedback log entries of a supervise task. Each row shows the time, the department and
 * handler, the content after a task-feedback label, a reject marker, and a file link when the
 * entry has a file. Tapping the file link hands its string to the system as a URI in an
 * ACTION_VIEW intent. Tapping the row reports its position to the item listener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseFeedbackBinding;
import cn.com.gallavik.yunongtong.model.Supervise;
import cn.com.gallavik.yunongtong.model.SuperviseLog;

import java.util.List;

public class SuperviseFeedbackAdapter extends RecyclerView.Adapter<SuperviseFeedbackAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private OnItemClickListener mItemClickListener;
    private List<SuperviseLog> list;
    private Supervise supervise;

    public SuperviseFeedbackAdapter(Context context, List<SuperviseLog> list, Supervise supervise) {
        this.context = context;
        this.list = list;
        this.supervise = supervise;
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
        public ItemSuperviseFeedbackBinding itemBinding;

        public ViewHolder(ItemSuperviseFeedbackBinding itemView) {
            super(itemView.getRoot());
            itemBinding = itemView;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseFeedbackBinding itemBinding = ItemSuperviseFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseLog bean = list.get(position);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.itemBinding.tvTime.setText(bean.getCreateTime());
        // Department and handler are joined with two spaces; a null from either getter appears as
        // the text "null" through string concatenation.
        holder.itemBinding.tvUser.setText(bean.getDeptName() + "  " + bean.getHandlerName());
        holder.itemBinding.tvContent.setText("【任务反馈】" + "  " + bean.getContent());
        // Visibility is set in both branches so a recycled row does not keep the reject marker of
        // an earlier entry.
        if (bean.isReject()){
            holder.itemBinding.tvReject.setVisibility(View.VISIBLE);
        }else {
            holder.itemBinding.tvReject.setVisibility(View.GONE);
        }
        // The same reset applies to the file link: rows without a file hide it, and rows with one
        // get a fresh click handler bound to their own entry.
        if (TextUtils.isEmpty(bean.getFile())) {
            holder.itemBinding.tvFile.setVisibility(View.GONE);
        } else {
            holder.itemBinding.tvFile.setVisibility(View.VISIBLE);
            holder.itemBinding.tvFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The system chooses the app that opens the URI; if none can handle it,
                    // startActivity throws ActivityNotFoundException.
                    Uri uri= Uri.parse(bean.getFile());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list==null?0:list.size();
    }

}
