/*
 * Shows album photos, one per row, with no text. Glide loads each photo from Constants.MAIN_URL
 * followed by the entry's image path into the row's image view, and shows ic_default when the load
 * fails. A click on a row passes its adapter position, stored as the view's tag at bind time, to
 * the registered OnItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemPhotoAlbumBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NumberScenariosDetailModel.PhotoAlbum> list;

    public PhotoAlbumAdapter(Context context, List<NumberScenariosDetailModel.PhotoAlbum> list) {
        this.context = context;
        this.list = list;
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public PhotoAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemPhotoAlbumBinding itemBinding = ItemPhotoAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    /**
     * 加载布局
     */

    @Override
    public void onBindViewHolder(PhotoAlbumAdapter.ViewHolder holder, int position) {
        NumberScenariosDetailModel.PhotoAlbum album = list.get(position);
        // Only an error drawable is set, so the view shows nothing of its own while a load is
        // pending.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_default);
        Glide.with(context)
                .load(Constants.MAIN_URL + album.getImg())
                .apply(options)
                .into(holder.itemBinding.iv);

        // Set on every bind because recycling can move this view to another position.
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
        // No listener means the click is dropped; the position cast relies on the Integer tag set
        // in onBindViewHolder.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemPhotoAlbumBinding itemBinding;

        public ViewHolder(ItemPhotoAlbumBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
