/*
 * Binds a list of SuperviseApprove records to rows, each showing the time, the department plus the
 * handler, the prefixed content, and a nested vertical list of the record's children drawn by
 * SuperviseReplyAdapter. A tap on a row's menu view goes to the registered OnItemClickListener
 * with the row position, which is read back from the view tag set during binding.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseJudgementBinding;
import cn.com.gallavik.yunongtong.model.SuperviseApprove;

import java.util.List;

public class SuperviseJudgementAdapter extends RecyclerView.Adapter<SuperviseJudgementAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference and read directly by binding and getItemCount, so the caller must send a
     * matching notify call after changing it.
     */
    private List<SuperviseApprove> list;
    private OnItemClickListener mItemClickListener;

    public SuperviseJudgementAdapter(Context context, List<SuperviseApprove> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseJudgementBinding itemBinding = ItemSuperviseJudgementBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseApprove data = list.get(position);
        holder.itemBinding.tvTime.setText(data.getCreateTime());
        // Two spaces separate department and handler. String concatenation turns a null name into
        // the text null.
        holder.itemBinding.tvUser.setText(data.getDeptName() + "  " + data.getHandlerName());
        holder.itemBinding.tvContent.setText("【批示内容】 " + data.getContent());

        // A new child adapter and layout manager are made on every bind, so a recycled holder
        // shows this record's children and not those of its previous row.
        SuperviseReplyAdapter adapter = new SuperviseReplyAdapter(context, data.getChildren());
        holder.itemBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        holder.itemBinding.rv.setAdapter(adapter);

        // The bind-time position is stored as a boxed Integer so the one shared onClick can tell
        // rows apart. For the fourth row, the listener receives 3.
        holder.itemBinding.tvMenu.setTag(position);
        holder.itemBinding.tvMenu.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks before setItemClickListener is called are dropped.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches child views without looking
     * them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseJudgementBinding itemBinding;

        public ViewHolder(ItemSuperviseJudgementBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
