/*
 * Shows a two-pane address book: areas on the left and the departments of the selected area on the
 * right. onCreate binds both lists to adapters and calls requestLists once to fetch the tree, fill
 * the areas and show the first area's departments. Clicking an area swaps the right-hand list.
 * Clicking a department opens AddressBookListActivity with it. A scroll listener on the right list
 * shows or hides a back-to-top button.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.adapter.AddressBookAreaAdapter;
import cn.com.gallavik.yunongtong.adapter.AddressBookDepartmentAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityAddressBookBinding;
import cn.com.gallavik.yunongtong.model.AddressBookArea;
import cn.com.gallavik.yunongtong.model.AddressBookDepartment;
import cn.com.gallavik.yunongtong.model.AddressBookDepartmentModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressBookActivity extends BaseActivity<ActivityAddressBookBinding> {

    /**
     * Both lists are shared with their adapters and are changed only in place, followed by
     * notifyDataSetChanged. Reassigning either one would leave its adapter showing the old list.
     */
    private List<AddressBookArea> areas = new ArrayList<>();
    private List<AddressBookDepartment> departments = new ArrayList<>();
    private AddressBookAreaAdapter areaAdapter;
    private AddressBookDepartmentAdapter departmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaAdapter = new AddressBookAreaAdapter(this, areas);
        viewBinding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvLeft.setAdapter(areaAdapter);
        areaAdapter.setItemClickListener(areaItemClickListener);

        departmentAdapter = new AddressBookDepartmentAdapter(this, departments);
        viewBinding.rvRight.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvRight.setAdapter(departmentAdapter);
        departmentAdapter.setItemClickListener(departmentItemClickListener);

        // The back-to-top button only follows scrolling of the department list.
        viewBinding.rvRight.addOnScrollListener(scrollListener);

        requestLists();
    }

    public void skipSearch(View view) {
        startActivity(new Intent(this, AddressBookSearchActivity.class));
    }

    private OnItemClickListener departmentItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // position indexes the same departments list the right adapter is showing.
            AddressBookListActivity.skip(AddressBookActivity.this, departments.get(position));
        }
    };

    private OnItemClickListener areaItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            areaAdapter.clickArea(position);
            // The right-hand list is rebuilt from scratch on each area click, so departments never
            // pile up across areas.
            departments.clear();
            // An area with no children is shown as one department built from its own fields, so it
            // can still be opened. A numeric dept_id such as 12 is turned into the string "12".
            if (areas.get(position).getChildren().size() == 0) {
                AddressBookDepartment childrenBeanX = new AddressBookDepartment();
                childrenBeanX.setDept_id("" + areas.get(position).getDept_id());
                childrenBeanX.setDept_name(areas.get(position).getDept_name());
                childrenBeanX.setParent_id(areas.get(position).getParent_id());
                departments.add(childrenBeanX);
            } else {
                departments.addAll(areas.get(position).getChildren());
            }
            departmentAdapter.notifyDataSetChanged();
        }
    };

    private void requestLists() {
        RequestUtils.addressListDepartment(this, new MyObserver<AddressBookDepartmentModel>(this) {
            @Override
            public void onSuccess(AddressBookDepartmentModel model) {
                // Data is appended, not replaced, which is only correct because this request runs
                // once from onCreate.
                areas.addAll(model.getData());
                areaAdapter.notifyDataSetChanged();
                // With no areas returned, the right list stays empty.
                if (model.getData().size() > 0) {
                    if (areas.get(0).getChildren().size() == 0) {
                        AddressBookDepartment childrenBeanX = new AddressBookDepartment();
                        childrenBeanX.setDept_id("" + areas.get(0).getDept_id());
                        childrenBeanX.setDept_name(areas.get(0).getDept_name());
                        childrenBeanX.setParent_id(areas.get(0).getParent_id());
                        departments.add(childrenBeanX);
                    } else {
                        // This reads the first element of the fetched data, which is areas.get(0)
                        // because areas was empty before this response.
                        departments.addAll(model.getData().get(0).getChildren());
                    }
                    departmentAdapter.notifyDataSetChanged();
                }
            }

            // On failure both lists stay empty.
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {

            }
        });
    }

    public void scrollToTop(View view) {
        viewBinding.rvRight.scrollToPosition(0);
        // The button hides at once, and the scroll listener shows it again only after a later
        // scroll stops away from the top.
        viewBinding.fbTop.hide();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The cast relies on the LinearLayoutManager set in onCreate.
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();//第一个可见的Item
            if (viewBinding == null) {
                return;
            }
            // When idle, the button shows only if the top item is out of view. Dragging always
            // hides it, and the settling state leaves it unchanged.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (firstVisibleItemPosition == 0) {
                    viewBinding.fbTop.hide();
                } else {
                    viewBinding.fbTop.show();
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                viewBinding.fbTop.hide();
            }
        }
    };

}
