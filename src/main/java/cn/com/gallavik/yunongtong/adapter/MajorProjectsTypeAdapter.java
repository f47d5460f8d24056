/*
 * Lists the names of project types in a RecyclerView and reports the tapped row's position to an
 * optional OnItemClickListener. onBindViewHolder writes the name and stores the adapter position
 * in the item view's tag. The shared onClick handler reads that tag back. Without a listener set
 * through setItemClickListener, taps are ignored.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemMajorProjectsTypeBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsTypeModel;

import java.util.List;

public class MajorProjectsTypeAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMajorProjectsTypeBinding>> implements
		View.OnClickListener {
	private Context context;
	private List<MajorProjectsTypeModel.Type> list;
	public MajorProjectsTypeAdapter(Context context, List<MajorProjectsTypeModel.Type> list){
		this.context = context;
		this.list = list;
	}


	@NonNull
	@Override
	public BaseViewHolder<ItemMajorProjectsTypeBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ItemMajorProjectsTypeBinding itemBinding = ItemMajorProjectsTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new BaseViewHolder<>(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder<ItemMajorProjectsTypeBinding> itemHolder, int i) {
		MajorProjectsTypeModel.Type model = list.get(i);
		itemHolder.itemBinding.tv.setText(model.getName());
		// The position is stored on the view so that one click listener, this adapter, can serve
		// every row. It is refreshed on each bind because views are recycled.
		itemHolder.itemView.setTag(i);
		itemHolder.itemView.setOnClickListener(this);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	private OnItemClickListener mItemClickListener;

	public void setItemClickListener(OnItemClickListener listener){
		mItemClickListener = listener;
	}

	@Override
	public void onClick(View view) {
		if (mItemClickListener != null){
			// The tag always holds the Integer set during bind, so the cast matches what
			// onBindViewHolder stored.
			mItemClickListener.onItemClick((Integer) view.getTag());
		}
	}
}
