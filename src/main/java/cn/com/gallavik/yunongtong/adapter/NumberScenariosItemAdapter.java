/*
 * Shows scenario names in the nested grid inside each NumberScenariosAdapter row. Tapping an item
 * opens one of three screens. It reads the static title from NumberScenariosModeActivity at click
 * time: two particular titles open the village detail screen. Otherwise, an item whose jj field
 * holds a link opens in the in-app browser, and any other item opens the scenario detail screen.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosDetailActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosModeActivity;
import cn.com.gallavik.yunongtong.activity.NumberScenariosVillageDetailActivity;
import cn.com.gallavik.yunongtong.databinding.ItemNumberScenariosItemBinding;
import cn.com.gallavik.yunongtong.model.NumberScenarios;

import java.util.List;

public class NumberScenariosItemAdapter extends RecyclerView.Adapter<NumberScenariosItemAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<NumberScenarios> list;

    public NumberScenariosItemAdapter(Context context, List<NumberScenarios> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNumberScenariosItemBinding itemBinding = ItemNumberScenariosItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NumberScenariosItemAdapter.ViewHolder holder, int position) {
        NumberScenarios bean = list.get(position);

        holder.itemBinding.tv.setText(bean.getName());

        holder.itemView.setTag(position);
        // This anonymous listener handles the navigation. bean is captured for this binding, so
        // each click acts on the item that was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read when the item is tapped, not when it is bound, so it reflects
                // whatever NumberScenariosModeActivity.title holds at that moment.
                if (NumberScenariosModeActivity.title.equals("数字家园") || NumberScenariosModeActivity.title.equals("数字村庄")) {
                    NumberScenariosVillageDetailActivity.skip(context, bean);
                } else {
                    String url = bean.getJj();
                    // jj counts as a link only if it contains "http". Empty text or plain text
                    // opens the detail screen instead, which gets the current title.
                    if(TextUtils.isEmpty(url) || !url.contains("http")){
                        NumberScenariosDetailActivity.skip(context, bean, NumberScenariosModeActivity.title);
                    }else{
                        // Paragraph tags and surrounding spaces are removed before opening, so a
                        // jj value like "<p>" + link + "</p> " opens just the link.
                        url = url.replaceAll("<p>", "").replaceAll("</p>", "").trim();
                        BrowserActivity.skip(context, bean.getName(), url);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Reads the position tag set in onBindViewHolder and passes it to the listener, if one is set.
     */
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNumberScenariosItemBinding itemBinding;

        public ViewHolder(ItemNumberScenariosItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }
}
