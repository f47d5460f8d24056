/*
 * Groups delivery status by department. Each row shows a department name and a three-column grid
 * of that department's people, drawn by SuperviseStatusItemAdapter from the row's nested status
 * list.
 */
package cn.com.gallavik.yunongtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.databinding.ItemSuperviseMessageStatusBinding;
import cn.com.gallavik.yunongtong.model.SuperviseStatusModel;

import java.util.List;

public class SuperviseStatusAdapter extends RecyclerView.Adapter<SuperviseStatusAdapter.ViewHolder> {

    private Context context;
    /**
     * Outer list of departments. Each entry carries its own inner list of people.
     */
    private List<SuperviseStatusModel.Data> list;

    public SuperviseStatusAdapter(Context context, List<SuperviseStatusModel.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSuperviseMessageStatusBinding itemBinding = ItemSuperviseMessageStatusBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SuperviseStatusModel.Data data = list.get(position);
        List<SuperviseStatusModel.Status> statusList = data.getData();
        holder.itemBinding.tvDepartment.setText(data.getDeptName());

        // A new inner adapter is made on every bind so a recycled row shows only this department's
        // people.
        SuperviseStatusItemAdapter adapter = new SuperviseStatusItemAdapter(context, statusList);
        // Three columns, so a department with 7 people fills grid rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        holder.itemBinding.rv.setLayoutManager(manager);
        holder.itemBinding.rv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A non-static inner class, unlike most holders in this package, so each instance also keeps a
     * reference to its enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSuperviseMessageStatusBinding itemBinding;

        public ViewHolder(ItemSuperviseMessageStatusBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }


    }

}
