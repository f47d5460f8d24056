/*
 * Lists products as rounded tiles, each on a background filled with the one color given to the
 * constructor. Each tile shows the product name and an image that Glide loads from
 * Constants.MAIN_URL followed by the product's image path, with a fallback drawable if loading
 * fails. Clicks pass the row's adapter position, stored as a tag at bind time, to the registered
 * OnItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosProductBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NumberScenariosProductAdapter extends RecyclerView.Adapter<NumberScenariosProductAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NumberScenariosDetailModel.Product> list;
    /**
     * Color int used as the fill of every row's background.
     */
    private int color;

    public NumberScenariosProductAdapter(Context context, List<NumberScenariosDetailModel.Product> list, int color) {
        this.context = context;
        this.list = list;
        this.color = color;
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public NumberScenariosProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemNumberScenariosProductBinding itemBinding = ItemNumberScenariosProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * 加载布局
     */

    @Override
    public void onBindViewHolder(NumberScenariosProductAdapter.ViewHolder holder, int position) {
        NumberScenariosDetailModel.Product product = list.get(position);
        // A new drawable is built on each bind, so rows never share one background instance.
        // setColor then sets a single solid color, so the linear gradient type adds no blend here.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radius 27.5 is given in dp and passed through AppUtil.dip2px before use.
        gradientDrawable.setCornerRadius(AppUtil.dip2px(context, 27.5f));
        gradientDrawable.setColor(color);
        holder.itemBinding.flBg.setBackground(gradientDrawable);

        // If a load fails, Glide shows this drawable in place of the image.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_app_shunongchangjing);
        Glide.with(context)
                .load(Constants.MAIN_URL + product.getImg())
                .apply(options)
                .into(holder.itemBinding.iv);

        holder.itemBinding.tvName.setText(product.getName());

        // Position is stored on the view on every bind so onClick can still report it correctly
        // after the view is recycled.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * RecyclerView共有多少个元素
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // While no listener is registered, clicks are ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNumberScenariosProductBinding itemBinding;

        public ViewHolder(ItemNumberScenariosProductBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
