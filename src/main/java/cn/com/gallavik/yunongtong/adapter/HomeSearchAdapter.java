/*
 * Renders one row per search result group, each with its own nested list. News groups use
 * NewsAdapter with the outer click listener, while address-book groups open
 * AddressBookDetailActivity directly. The More link posts a SearchEvent holding the group type's
 * ordinal plus one, matching the pager's tab indexes, where 0 is the all tab.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.activity.AddressBookDetailActivity;
import cn.com.gallavik.yunongtong.databinding.ItemHomeSearchBinding;
import cn.com.gallavik.yunongtong.event.SearchEvent;
import cn.com.gallavik.yunongtong.model.HomeSearch;
import cn.com.gallavik.yunongtong.model.SearchType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索"全部"页：每组结果一行，组内最多显示 5 条，"更多"切换到该类的页面。
 * 资讯的点击交给 setItemClickListener 的监听（位置为资讯组内的下标），通讯录直接打开详情。
 */
public class HomeSearchAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemHomeSearchBinding>> {
    private Context context;
    private List<HomeSearch> list;
    /**
     * Passed straight to each news group's adapter, so the positions it receives are indexes
     * within that group's news list.
     */
    private OnItemClickListener mItemClickListener;

    public HomeSearchAdapter(Context context, List<HomeSearch> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<ItemHomeSearchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemHomeSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemHomeSearchBinding> holder, int position) {
        HomeSearch search = list.get(position);
        ItemHomeSearchBinding binding = holder.itemBinding;
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps a
        // previous group's list.
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        if (search.getType() == SearchType.NEWS) {
            binding.tvTitle.setText("资讯");
            NewsAdapter adapter = new NewsAdapter(context, search.getNews(), true);
            adapter.setItemClickListener(mItemClickListener);
            binding.rv.setAdapter(adapter);
        } else {
            binding.tvTitle.setText("通讯录");
            AddressBookAdapter adapter = new AddressBookAdapter(context, search.getAddressBooks(), true);
            // The inner position indexes this group's address books; search is captured at bind
            // time, so the tap uses the group shown.
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    AddressBookDetailActivity.skip(context, search.getAddressBooks().get(pos));
                }
            });
            binding.rv.setAdapter(adapter);
        }
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the all tab: a type with ordinal 0 posts 1.
                EventBus.getDefault().post(new SearchEvent(search.getType().ordinal() + 1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
