/*
 * Shows the name of each monitoring item in a RecyclerView and reports taps by position.
 * onBindViewHolder sets the name and stores the position in the item view's tag. The shared
 * onClick casts the tag back and forwards it to the listener from setItemClickListener. Without a
 * listener, taps are ignored.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemMonitorBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDetailModel;

import java.util.List;

public class MonitorAdapter extends RecyclerView.Adapter<MonitorAdapter.ViewHolder> implements
		View.OnClickListener {
	private Context context;
	private List<NumberScenariosDetailModel.InternetOfThings> list;

	public MonitorAdapter(Context context, List<NumberScenariosDetailModel.InternetOfThings> list) {
		this.context = context;
		this.list = list;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ItemMonitorBinding itemBinding = ItemMonitorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new ViewHolder(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder itemHolder, int i) {
		NumberScenariosDetailModel.InternetOfThings model = list.get(i);
		itemHolder.itemBinding.tv.setText(model.getName());
		// Rewritten on every bind so that recycled views report their current position.
		itemHolder.itemView.setTag(i);
		itemHolder.itemView.setOnClickListener(this);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	private OnItemClickListener mItemClickListener;

	public void setItemClickListener(OnItemClickListener listener) {
		mItemClickListener = listener;
	}

	@Override
	public void onClick(View view) {
		// The tag holds the Integer stored during bind.
		if (mItemClickListener != null) {
			mItemClickListener.onItemClick((Integer) view.getTag());
		}
	}

	/**
	 * Static holder that keeps the generated binding, so bind code reaches the row's TextView
	 * without a lookup.
	 */
	static
	class ViewHolder extends RecyclerView.ViewHolder {
		public ItemMonitorBinding itemBinding;

		public ViewHolder(@NonNull ItemMonitorBinding itemBinding) {
			super(itemBinding.getRoot());
			this.itemBinding = itemBinding;
		}
	}
}
