/*
 * Shows one group per city, with the city name as heading and a nested list of that city's
 * projects. Tapping a nested item opens MajorProjectsDetailActivity for that project. Tapping the
 * group row goes to the inherited click handler, with the group's position as tag.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.activity.MajorProjectsDetailActivity;
import cn.com.gallavik.yunongtong.databinding.ItemMajorProjectsListCityBinding;
import cn.com.gallavik.yunongtong.model.MajorProjectsMunicipalDataModel;

import java.util.List;

/**
 * 按市州分组的重大项目：点市州名进入该市的列表，点其下的项目直接看详情。
 */
public class MajorProjectsListCityAdapter extends BaseAdapter<MajorProjectsMunicipalDataModel.Data, ItemMajorProjectsListCityBinding> {

    public MajorProjectsListCityAdapter(Context context, List<MajorProjectsMunicipalDataModel.Data> list) {
        super(context, list);
    }

    @Override
    protected ItemMajorProjectsListCityBinding getBindingView(ViewGroup parent) {
        return ItemMajorProjectsListCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMajorProjectsListCityBinding> holder, int position) {
        MajorProjectsMunicipalDataModel.Data bean = data.get(position);
        holder.itemBinding.tvTitle.setText(bean.getShi());
        // A new sub-adapter and layout manager on each bind keep a recycled row from showing
        // another city's projects.
        MajorProjectsListCitySubAdapter adapter = new MajorProjectsListCitySubAdapter(context, bean.getList());
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Index i is within this city's list, read from the bean captured at bind time.
                MajorProjectsDetailActivity.skip(context, bean.getList().get(i));
            }
        });
        holder.itemBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        holder.itemBinding.rv.setAdapter(adapter);
        // The tag holds the group position for the inherited handler.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }
}
