/*
 * Lists the contacts of one department handed in by the launching Intent, fetching them from the
 * server and opening the detail screen for a tapped row. onCreate checks the department, sets the
 * title, wires the adapter to the shared data list and then calls requestLists, whose success
 * callback fills that same list. A search button leads to the search screen and a floating button
 * returns the list to its top.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.AddressBookAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityAddressBookListBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.model.AddressBookDepartment;
import cn.com.gallavik.yunongtong.model.AddressBookModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.MyRecyclerViewScrollListener;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录联系人列表
 */
public class AddressBookListActivity extends BaseActivity<ActivityAddressBookListBinding> {

    private static final String BEAN = "bean";
    private AddressBookDepartment department;
    /**
     * Backing list shared by reference with the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees the change.
     */
    private List<AddressBook> data = new ArrayList<>();
    private AddressBookAdapter adapter;

    public static void skip(Context context, AddressBookDepartment department) {
        Intent intent = new Intent(context, AddressBookListActivity.class);
        intent.putExtra(BEAN, department);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        department = (AddressBookDepartment) getIntent().getSerializableExtra(BEAN);
        if (department == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        // The head count is appended only when positive, e.g. dept name Sales with total 12 shows
        // Sales(12人); a zero total shows the name alone.
        if (department.getTotal() > 0) {
            viewBinding.tvTitle.setText(department.getDept_name() + "(" + department.getTotal() + "人)");
        } else {
            viewBinding.tvTitle.setText(department.getDept_name());
        }

        adapter = new AddressBookAdapter(this, data);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rv.setAdapter(adapter);
        // The listener is given the binding and the fbTop button that scrollToTop later hides.
        viewBinding.rv.addOnScrollListener(new MyRecyclerViewScrollListener(viewBinding, viewBinding.fbTop));

        adapter.setItemClickListener(itemClickListener);

        requestLists(department.getDept_id());
    }

    public void skipSearch(View view) {
        Intent intent = new Intent(AddressBookListActivity.this, AddressBookSearchActivity.class);
        startActivity(intent);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // position indexes data, the same list the adapter draws from, so the tapped row and
            // the passed contact match.
            AddressBookDetailActivity.skip(AddressBookListActivity.this, data.get(position));
        }
    };

    private void requestLists(String deptID) {
        RequestUtils.addressList(this, deptID, new MyObserver<AddressBookModel>(this) {
            @Override
            public void onSuccess(AddressBookModel result) {
                // Rows are appended, not replaced; the list starts empty and this request runs
                // once from onCreate.
                data.addAll(result.getRows());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public void scrollToTop(View view) {
        // Jumps to the first row without animation and hides the back-to-top button.
        viewBinding.rv.scrollToPosition(0);
        viewBinding.fbTop.hide();
    }
}
