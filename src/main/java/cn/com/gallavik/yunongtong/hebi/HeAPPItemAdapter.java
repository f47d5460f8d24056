/*
 * Shows one group of app shortcuts, chosen by the index given at construction. Group 0 holds four
 * web pages, group 1 the data bank and address book, and group 2 the NumberScenariosActivity
 * entry. Labels and icons come from the same row of NAMES and IMGS, and getItemCount uses that
 * row's length. A click on an item calls skipByIndex with the group and position. That call either
 * opens BrowserActivity with a page title and address, or starts a screen directly with an Intent
 * on the stored context.
 */
package cn.com.gallavik.yunongtong.hebi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AddMessagingActivity;
import cn.com.gallavik.yunongtong.activity.AddressBookActivity;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.DataBankActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosActivity;
import cn.com.gallavik.yunongtong.activity.RevitalizationCaseActivity;
import cn.com.gallavik.yunongtong.databinding.ItemAppBinding;
import cn.com.gallavik.yunongtong.util.AppUtil;

public class HeAPPItemAdapter extends RecyclerView.Adapter<HeAPPItemAdapter.ViewHolder> {

    /**
     * Each inner array is one group, and index picks the row, so index must be 0, 1 or 2. Rows of
     * NAMES and IMGS must match in length and order. For example, index 1 gives two items: the
     * data bank, then the address book.
     */
    public static final String[][] NAMES = new String[][]{{"三农概要", "市情农情", "农业发展", "农村发展"}, {"资料库", "通讯录"}, {"数农场景"}};

    public static final int[][] IMGS = new int[][]{{R.drawable.ic_app_sannonggaiyao, R.drawable.ic_app_shengqinongqing, R.drawable.ic_app_nongyefazhan, R.drawable.ic_app_nongcunfazhan}, {R.drawable.ic_app_ziliaoku, R.drawable.ic_app_tongxunlu}, {R.drawable.ic_app_shunongchangjing}};

    private int count = 0;

    private Context context;

    /**
     * Fixed for the adapter's life; it selects the row used for binding, counting and click
     * routing.
     */
    private int index;

    public HeAPPItemAdapter(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppBinding itemBinding = ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position stays inside the row because getItemCount returns that row's length.
        holder.itemBinding.iv.setImageResource(IMGS[index][position]);
        holder.itemBinding.tv.setText(NAMES[index][position]);
        holder.itemView.setTag(position);
        // A new listener is created on each bind, so it captures this item's final position along
        // with the group index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipByIndex(index, position);
            }
        });
    }

    /**
     * Routing follows the order in NAMES. For example, index 0 with position 2 opens the third
     * label of group 0 in BrowserActivity, with that label as the title. Any index other than 0 or
     * 1 takes the last branch, and a position with no branch does nothing.
     */
    private void skipByIndex(int index, int position) {
        if (index == 0) {
            //三农
            if (position == 0) {
                //三农概要
                BrowserActivity.skip(context, "三农概要", "http://203.0.113.10:8192/sngy.php");
            } else if (position == 1) {
                //基本市情农情
                BrowserActivity.skip(context, "基本市情农情", "http://203.0.113.10:8192/secondary_v3.php?id=18&name=%u57FA%u672C%u7701%u60C5%u519C%u60C5");
            } else if (position == 2) {
                //农业发展
                BrowserActivity.skip(context, "农业发展", "http://203.0.113.10:8192/secondary_v3.php?id=22&name=%u519C%u4E1A%u53D1%u5C55%u60C5%u51B5");
            } else if (position == 3) {
                //农村发展
                BrowserActivity.skip(context, "农村发展", "http://203.0.113.10:8192/secondary_v3.php?id=36&name=%u519C%u6751%u53D1%u5C55%u60C5%u51B5");
            }
        } else if (index == 1) {
            if (position == 0) {
                //资料库
                context.startActivity(new Intent(context, DataBankActivity.class));
            } else if (position == 1) {
                //通讯录
                context.startActivity(new Intent(context, AddressBookActivity.class));
            }
        } else {
            if (position == 0) {
                //数农场景
                context.startActivity(new Intent(context, NumberScenariosActivity.class));
            } else if (position == 1) {
                //振兴案例
                context.startActivity(new Intent(context, RevitalizationCaseActivity.class));
            }
        }
    }

    private void skipMessageMass() {
        // Opens AddMessagingActivity only when the user info exists, has a roles collection, and
        // that collection contains "notice". Otherwise a dialog reports that permission is
        // missing.
        if (MyApplication.userInfo != null && MyApplication.userInfo.getRoles() != null && MyApplication.userInfo.getRoles().contains("notice")) {
            context.startActivity(new Intent(context, AddMessagingActivity.class));
        } else {
            AppUtil.showDialog(context, "无权限");
        }
    }

    /**
     * Stores the count and rebinds every item in the current group.
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Every row has at least one entry, so this never returns zero. An index outside 0 to 2
        // throws ArrayIndexOutOfBoundsException here.
        return NAMES[index].length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemAppBinding itemBinding;

        public ViewHolder(@NonNull ItemAppBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }

}
