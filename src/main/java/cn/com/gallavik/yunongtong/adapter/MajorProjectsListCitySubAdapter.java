/*
 * Shows each sub-project entry as one title line in a RecyclerView, and puts a coloured bracketed
 * type name in front of the title when the entry has a type. onBindViewHolder fills the row
 * through setTitle, which picks a colour from getColorByType. It also stores the row position in
 * the item view's tag. The shared onClick reads that tag back and passes the position to the
 * listener given to setItemClickListener. If no listener is set, taps do nothing.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemMajorProjectsListCitySubBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;

import java.util.List;

public class MajorProjectsListCitySubAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemMajorProjectsListCitySubBinding>> implements
		View.OnClickListener {
	private Context context;
	private List<MajorProjectsMunicipalDataModel.SubData> list;

	public MajorProjectsListCitySubAdapter(Context context, List<MajorProjectsMunicipalDataModel.SubData> list){
		this.context = context;
		this.list = list;
	}

	@NonNull
	@Override
	public BaseViewHolder<ItemMajorProjectsListCitySubBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ItemMajorProjectsListCitySubBinding itemBinding = ItemMajorProjectsListCitySubBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new BaseViewHolder<>(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder<ItemMajorProjectsListCitySubBinding> itemHolder, int i) {
		MajorProjectsMunicipalDataModel.SubData model = list.get(i);
		setTitle(model,itemHolder.itemBinding.tv);
		// The tag is written again on every bind, so a recycled view reports the position it now
		// shows rather than the one it was first bound to.
		itemHolder.itemView.setTag(i);
		itemHolder.itemView.setOnClickListener(this);
	}


	//设置标题字体颜色
	private void setTitle(MajorProjectsMunicipalDataModel.SubData data,TextView tv){
		// Whether the prefix is drawn depends on the type code, but the prefix text and the span
		// length come from the type name.
		if (data.getType()!=null){
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			String text = "["+data.getTypename()+"]"+data.getTitle();
			ssb.append(text);
			// The span runs from 0 to typename length + 2, which covers the two brackets and the
			// name. For example, a 4-character name colours characters 0 to 5, and the title after
			// it keeps the view's default colour.
			ssb.setSpan(new ForegroundColorSpan(Color.parseColor(getColorByType(data.getType()))),0,data.getTypename().length()+2,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			tv.setText(ssb);
		}else{
			tv.setText(data.getTitle());
		}
	}
	/**
	 * Maps a type code to an ARGB hex string for Color.parseColor. Codes 1 and 10, and any code
	 * not listed, get the same default colour. The switch unboxes the Integer, and setTitle only
	 * calls this after checking that the type is non-null.
	 */
	private String getColorByType(Integer type){
		switch (type){
			case 2:
				return "#ffEE6A6A";
			case 3:
				return "#ff438FDE";
			case 4:
				return"#ff00C8B4";
			case 5:
				return "#ffFF9109";
			case 6:
				return "#ff0EA760";
			case 7:
				return "#ff3189F0";
			case 8:
				return "#ffC572D9";
			case 9:
				return "#ffFF0000";
			case 10:
			case 1:
			default:
				return "#ff29A87F";
		}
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
			// The cast relies on onBindViewHolder having stored an Integer position in the tag.
			mItemClickListener.onItemClick((Integer) view.getTag());
		}
	}
}
