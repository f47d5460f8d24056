/*
 * Lists departments in a RecyclerView. Each row shows the department name, a count of address-book
 * entries looked up by department id in a shared map, and a highlight on the row at the selected
 * index. setIndex moves the highlight and rebinds every row. setMap only swaps the map reference,
 * so counts refresh only after the caller triggers a rebind. Row taps are reported as positions
 * through the view tag to an optional OnItemClickListener.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemDepartmentBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.model.MessagingDepartmentModel;
import cn.com.gallavik.yunongtong.util.LogUtil;

import java.util.List;
import java.util.Map;

public class MessagingDepartmentAdapter extends RecyclerView.Adapter<MessagingDepartmentAdapter.ViewHolder> implements
		View.OnClickListener {
	private Context context;
	private List<MessagingDepartmentModel.Data> list;
	/**
	 * Keyed by department id. A missing key and an empty list both make the count blank.
	 */
	private Map<Integer,List<AddressBook>> map;
	/**
	 * Starts at 0, so the first row is highlighted until setIndex is called.
	 */
	private int index = 0;

	public MessagingDepartmentAdapter(Context context, List<MessagingDepartmentModel.Data> list, Map<Integer, List<AddressBook>> map) {
		this.context = context;
		this.list = list;
		this.map = map;
	}

	/**
	 * No notify is called here, so rows already on screen keep their old counts until the next
	 * rebind.
	 */
	public void setMap(Map<Integer, List<AddressBook>> map) {
		this.map = map;
	}

	public Map<Integer, List<AddressBook>> getMap() {
		return map;
	}

	public void setIndex(int index) {
		this.index = index;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ItemDepartmentBinding itemBinding = ItemDepartmentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new ViewHolder(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder itemHolder, int i) {
		MessagingDepartmentModel.Data model = list.get(i);
		List<AddressBook> data = map.get(model.getDept_id());
		LogUtil.e("map==",model.getDept_id()+"=="+(data==null?null:data.size()));
		// Null and empty are treated the same and leave the text blank. Otherwise the size is
		// shown, so a list of 3 entries displays "3".
		if(data==null||data.size()==0){
			itemHolder.itemBinding.tvNum.setText("");
		}else{
			itemHolder.itemBinding.tvNum.setText(""+data.size());
		}
		// Both branches set the background and typeface, so a recycled view never keeps the
		// highlight from another row.
		if(i==index){
			itemHolder.itemView.setBackgroundResource(R.color.white);
			itemHolder.itemBinding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		}else{
			itemHolder.itemView.setBackground(null);
			itemHolder.itemBinding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		itemHolder.itemBinding.tvName.setText(model.getDept_name());
		// The position is stored on the view for the shared onClick, and it is refreshed on each
		// bind.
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
		if (mItemClickListener != null) {
			mItemClickListener.onItemClick((Integer) view.getTag());
		}
	}

	static
	class ViewHolder extends RecyclerView.ViewHolder {
		public ItemDepartmentBinding itemBinding;

		public ViewHolder(@NonNull ItemDepartmentBinding itemBinding) {
			super(itemBinding.getRoot());
			this.itemBinding = itemBinding;
		}
	}
}
