/*
 * Binds expert entries, each showing an avatar, a name and a type name. The visible count is
 * capped at three unless the adapter is built with isAll true. Avatars load through Glide from
 * Constants.MAIN_URL joined with the entry's tx value. ic_user is shown when that load fails and
 * also when tx is blank. Taps report the row position to the listener set through
 * setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemExpertBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExpertModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<NumberScenariosExpertModel.Data> list;
    /**
     * Stays false unless the three-argument constructor passes true; it lifts the cap in
     * getItemCount.
     */
    private boolean isAll;

    public ExpertAdapter(Context context, List<NumberScenariosExpertModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    public ExpertAdapter(Context context, List<NumberScenariosExpertModel.Data> list,
                         boolean isAll) {
        this.context = context;
        this.list = list;
        this.isAll = isAll;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExpertBinding binding = ItemExpertBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NumberScenariosExpertModel.Data data = list.get(position);
        // A non-blank tx is appended to MAIN_URL unchanged, so the request URL is that base
        // followed directly by tx. The error option puts ic_user in place if the load fails.
        if (!AppUtil.isBlank(data.getTx())) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_user);
            Glide.with(context)
                    .load(Constants.MAIN_URL + data.getTx())
                    .apply(options)
                    .into(holder.itemBinding.ivAvatar);
        } else {
            // Clearing first cancels any load still pending for this recycled ImageView, which
            // would otherwise replace the placeholder when it finished.
            Glide.with(context).clear(holder.itemBinding.ivAvatar);
            holder.itemBinding.ivAvatar.setImageResource(R.drawable.ic_user);
        }
        holder.itemBinding.tvName.setText(data.getName());
        holder.itemBinding.tvDes.setText(data.getTypename());
        // onClick reads this tag back as the tapped position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Without isAll, at most three experts are shown.
        if (isAll || list.size() <= 2) {
            return list.size();
        }
        // Reached only when isAll is false and list has 3 or more entries; for example, 7 entries
        // give 3 rows, while a 2-entry list returns 2 above.
        return 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemExpertBinding itemBinding;

        public ViewHolder(ItemExpertBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
