/*
 * Shows workbench apps in a RecyclerView, each row with a logo decoded from a string by
 * AppUtil.stringToBitmap, a cycling background and the app name. Two areas of each row take
 * clicks: llSys only shows a short "under development" toast, while llData opens BrowserActivity
 * titled with the app name. No item-click listener is exposed; the click handlers are built inside
 * onBindViewHolder.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.databinding.ItemWorkbenchBinding;
import cn.com.gallavik.yunongtong.model.Workbench;
import cn.com.gallavik.yunongtong.util.AppUtil;

import java.util.List;

public class WorkbenchAdapter extends RecyclerView.Adapter<WorkbenchAdapter.ViewHolder> {

    private Context context;
    private List<Workbench> list;
    /**
     * Five row backgrounds, used in turn by position.
     */
    private int[] bgs = new int[]{
            R.drawable.bg_item_workbench1,
            R.drawable.bg_item_workbench2,
            R.drawable.bg_item_workbench3,
            R.drawable.bg_item_workbench4,
            R.drawable.bg_item_workbench5};

    public WorkbenchAdapter(Context context, List<Workbench> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorkbenchBinding itemBinding = ItemWorkbenchBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Workbench bean = list.get(position);
        holder.itemBinding.iv.setImageBitmap(AppUtil.stringToBitmap(bean.getAppLogo()));
        // Position modulo 5 picks the background, so positions 0 and 5 share bg_item_workbench1
        // and position 7 gets bg_item_workbench3.
        holder.itemBinding.flBg.setBackgroundResource(bgs[position % 5]);
        holder.itemBinding.tvTitle.setText(bean.getAppName());
        // New listeners are attached on every bind so that each one captures the entry currently
        // bound to this recycled holder.
        holder.itemBinding.llSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "开发中", Toast.LENGTH_SHORT).show();
            }
        });
        holder.itemBinding.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only URLs beginning with this fixed prefix go through AppUtil.formatURL before
                // opening; any other phoneApp value is passed to BrowserActivity as is.
                if (bean.getPhoneApp().startsWith("http://203.0.113.10:8024/seeyon/H5/index.html")) {
                    BrowserActivity.skip(context, bean.getAppName(), AppUtil.formatURL(bean.getPhoneApp()));
                } else {
                    BrowserActivity.skip(context, bean.getAppName(), bean.getPhoneApp());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemWorkbenchBinding itemBinding;
        public ViewHolder(ItemWorkbenchBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
