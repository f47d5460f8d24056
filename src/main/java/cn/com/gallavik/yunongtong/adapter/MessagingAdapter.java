/*
 * Builds a swipeable list of messages on BaseSwipeAdapter. Each row shows the title, a pinned
 * icon, the send status, the receiver, the creator and the time. The status string decides two
 * things together: the status label and colour in onBindContentViewHolder, and the view type in
 * getItemViewType. createCustomMenuView uses that view type to build the swipe menu. Status "0"
 * gets a red delete button, and any other status gets a publish button. Taps on the content area
 * reach the OnItemClickListener as the row position through the view tag.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.databinding.ItemMessagingBinding;
import cn.com.gallavik.yunongtong.model.Messaging;

import com.jessehu.swiperecyclerview.adapter.BaseSwipeAdapter;

import java.util.List;

public class MessagingAdapter extends BaseSwipeAdapter<MessagingAdapter.ViewHolder> implements
		View.OnClickListener {
	private Context context;
	private List<Messaging> list;
    /**
     * View type for messages whose status is "0". It selects the red delete menu.
     */
    private final int TYPE_0 = 0;
    /**
     * View type for every other status. It selects the publish menu.
     */
    private final int TYPE_1 = 1;

	public MessagingAdapter(Context context, List<Messaging> list) {
		super(context);
		this.context = context;
		this.list = list;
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

	@Override
	public ViewHolder onCreateContentViewHolder(ViewGroup viewGroup, int i) {
		return new ViewHolder(ItemMessagingBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
	}

	@Override
	public void onBindContentViewHolder(ViewHolder itemHolder, int i) {
		Messaging model = list.get(i);
		itemHolder.itemBinding.tvTitle.setText(model.getNoticeTitle());
		// The pin icon is set to GONE rather than left alone, because a recycled row may still
		// show it from an earlier item.
		if (model.getTop()) {
			itemHolder.itemBinding.iv.setVisibility(View.VISIBLE);
		} else {
			itemHolder.itemBinding.iv.setVisibility(View.GONE);
		}
		// Status "0" shows a red unsent label, and anything else shows a grey sent label.
		// getItemViewType uses the same test, so the label always matches the swipe menu kind.
		if (model.getStatus().equals("0")) {
			itemHolder.itemBinding.tvStatus.setText("未发");
			itemHolder.itemBinding.tvStatus.setTextColor(0xffFF1919);
		} else {
			itemHolder.itemBinding.tvStatus.setText("已发");
			itemHolder.itemBinding.tvStatus.setTextColor(0xff676767);
		}
		itemHolder.itemBinding.tvReceiver.setText("接收人：" + model.getReceiverName());
		itemHolder.itemBinding.tvUser.setText(model.getCreateBy());
		itemHolder.itemBinding.tvTime.setText(model.getCreateTime());

		// The tag carries the position so the shared onClick can report which row was tapped. It
		// is rewritten on each bind for recycled views.
		itemHolder.itemView.setTag(i);
		itemHolder.itemView.setOnClickListener(this);
	}

	@Override
	public int getItemViewType(int position) {
        // Because the view type depends on status, rows with different menus come from separate
        // RecyclerView view pools.
        if (list.get(position).getStatus().equals("0")) {
            return TYPE_0;
        } else {
            return TYPE_1;
        }
	}

	/**
	 * Menus are plain TextViews created with the base adapter's context. setWidth(200) is in
	 * pixels, so the button width does not scale with screen density. View types outside TYPE_0
	 * and TYPE_1 fall back to the base implementation.
	 */
	@Override
	public View createCustomMenuView(int viewType) {
        switch (viewType) {
            case TYPE_0:
                TextView tv_del = new TextView(mContext);
                tv_del.setText("删除");
                tv_del.setGravity(Gravity.CENTER);
                tv_del.setWidth(200);
                tv_del.setTextColor(Color.WHITE);
                tv_del.setBackgroundColor(0xffFF1919);
                return tv_del;
            case TYPE_1:
                TextView tv_pub = new TextView(mContext);
                tv_pub.setText("发布");
                tv_pub.setGravity(Gravity.CENTER);
                tv_pub.setWidth(200);
                tv_pub.setTextColor(Color.WHITE);
                tv_pub.setBackgroundColor(0xff5ED5BE);
                return tv_pub;
            default:
                return super.createCustomMenuView(viewType);
        }
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * The first row is given a menu count of 2, and every other row a count of 1.
	 */
	@Override
	public int setCustomMenuCount(int position) {
        if (position == 0) {
            return 2;
        }
		return 1;
	}

	/**
	 * A non-static inner class that keeps the item binding so bind code can reach the row's views
	 * directly.
	 */
	public class ViewHolder extends BaseSwipeAdapter.BaseViewHolder {

		public ItemMessagingBinding itemBinding;

		public ViewHolder(ItemMessagingBinding baseBinding) {
			super(baseBinding.getRoot());
			itemBinding = baseBinding;
		}
	}
}
