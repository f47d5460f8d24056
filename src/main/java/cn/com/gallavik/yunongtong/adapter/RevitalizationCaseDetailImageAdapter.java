/*
 * Binds each string in a list of relative image paths to one inflated item view and loads the
 * image with Glide from Constants.MAIN_URL joined to the path.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemRevitalizationCaseDetailImgBinding;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;

import java.util.List;

public class RevitalizationCaseDetailImageAdapter extends RecyclerView.Adapter<RevitalizationCaseDetailImageAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public RevitalizationCaseDetailImageAdapter(Context context, List<String> list) {
        this.context = context;
        // The list is stored as given, so later changes by the caller need a notify call before
        // they appear.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRevitalizationCaseDetailImgBinding itemBinding = ItemRevitalizationCaseDetailImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = list.get(position);
        // No separator is inserted: a base ending in "/" plus "img/a.jpg" gives base +
        // "img/a.jpg", so the path must carry any slash the base lacks.
        Glide.with(context).load(Constants.MAIN_URL + path).into(holder.itemBinding.iv);
    }

    @Override
    public int getItemCount() {
        // One row per path; an empty list shows no rows.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemRevitalizationCaseDetailImgBinding itemBinding;

        public ViewHolder(ItemRevitalizationCaseDetailImgBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
