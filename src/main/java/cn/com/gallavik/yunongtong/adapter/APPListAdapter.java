/*
 * Shows a vertical list of app categories, each row holding a title and a nested four-column grid
 * of that category's apps. The titles come from the static NAMES array, which the constructor cuts
 * from four entries to three when the app_name string resource equals the name it checks.
 * getItemCount reads the same array, so the row count follows. onBindViewHolder picks the grid
 * adapter with the same app_name test and passes it the row position, so that adapter must accept
 * every index up to NAMES.length - 1.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ItemAppListBinding;
import cn.com.gallavik.yunongtong.hebi.HeAPPItemAdapter;

public class APPListAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemAppListBinding>> {
    /**
     * Static, so replacing it in one constructor changes the titles and the count for every
     * instance, and nothing in this class puts the four-entry array back.
     */
    public static String[] NAMES = new String[]{"三农类","办公类","示范点","助农类"};
    private Context context;

    public APPListAdapter(Context context) {
        this.context = context;
        if (context.getResources().getString(R.string.app_name).equals("鹤农通")) {
            NAMES = new String[]{"三农类","办公类","示范点"};
        }
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public BaseViewHolder<ItemAppListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppListBinding itemBinding = ItemAppListBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemAppListBinding> holder, int position) {
        holder.itemBinding.tv.setText(NAMES[position]);
        if (context.getResources().getString(R.string.app_name).equals("鹤农通")) {
            // A new grid adapter and GridLayoutManager are made on every bind, so a recycled row
            // never keeps the previous category's apps.
            HeAPPItemAdapter apptemAdapter=new HeAPPItemAdapter(context, position);
            GridLayoutManager layoutManager=new GridLayoutManager(context,4);
            holder.itemBinding.rv.setLayoutManager(layoutManager);
            holder.itemBinding.rv.setAdapter(apptemAdapter);
        } else {
            APPItemAdapter apptemAdapter=new APPItemAdapter(context, position);
            GridLayoutManager layoutManager=new GridLayoutManager(context,4);
            holder.itemBinding.rv.setLayoutManager(layoutManager);
            holder.itemBinding.rv.setAdapter(apptemAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

}
