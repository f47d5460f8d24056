/*
 * Lists village images, loading each into its row's image view with Glide from a URL made by
 * prefixing the stored path with a fixed server base.
 */
package com.quavefen.mapbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.ItemVillageRevitalizeBinding;

import java.util.List;

public class VillageImageAdapter extends RecyclerView.Adapter {
    /**
     * Holds server-relative paths; the base is joined to each by plain concatenation with no
     * separator added.
     */
    public List<String> imageUrls;

    public VillageImageAdapter(List<String> imgUrls){
        this.imageUrls=imgUrls;
    }
    public static class VillageImageViewHolder extends RecyclerView.ViewHolder{
        public ItemVillageRevitalizeBinding binding;
        public VillageImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is looked up once per holder, so each later bind reuses the found views.
            binding=ItemVillageRevitalizeBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_village_revitalize,viewGroup,false);
        VillageImageViewHolder villageImageViewHolder=new VillageImageViewHolder(view);
        return villageImageViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VillageImageViewHolder holder=(VillageImageViewHolder)viewHolder;
        // Glide ties the request to the row's context, and loading into the same view again
        // replaces the earlier request when the row is recycled.
        Glide.with(holder.itemView.getContext()).load("http://203.0.113.10:9000"+imageUrls.get(i)).into(holder.binding.contentImage);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
