/*
 * Displays rural vitalization types as rows with a remote image and a name, using the shared
 * BaseViewHolder around the row binding. onBindViewHolder loads each image from Constants.MAIN_URL
 * plus the type's image path and falls back to a solid color on error. Taps are forwarded by
 * position to the listener set through setItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemRuralVitalizationTypeBinding;
import cn.com.gallavik.yunongtong.model.RuralVitalizationTypeModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RuralVitalizationTypeAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemRuralVitalizationTypeBinding>>
        implements View.OnClickListener {
    private Context context;
    private List<RuralVitalizationTypeModel.Type> list;
    private OnItemClickListener mItemClickListener;

    public RuralVitalizationTypeAdapter(Context context, List<RuralVitalizationTypeModel.Type> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRuralVitalizationTypeBinding binding = ItemRuralVitalizationTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemRuralVitalizationTypeBinding> holder, int position) {
        RuralVitalizationTypeModel.Type type = list.get(position);
        // The error placeholder is a color resource, so a failed load fills the image view with
        // the major_projects color.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.color.major_projects);
        // For example, an image path "p.png" loads Constants.MAIN_URL + "p.png"; no separator is
        // added between the two parts.
        Glide.with(context)
                .load(Constants.MAIN_URL + type.getImg())
                .apply(requestOptions)
                .into(holder.itemBinding.iv);
        holder.itemBinding.tv.setText(type.getName());

        // The position is stored as the tag for onClick to read back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
