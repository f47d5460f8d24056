/*
 * Two-pane directory screen: the left list shows areas, and the right list shows the departments
 * of the selected area. On view creation both adapters are built over the fragment's own `areas`
 * and `departments` lists, and then requestLists fills them from the server. Those lists are only
 * ever mutated in place and followed by notifyDataSetChanged, never reassigned. Clicking an area
 * rebuilds `departments` from that area, and clicking a department opens the list screen for it.
 * The right list's scroll state controls when the back-to-top button is visible.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AddressBookListActivity;
import cn.com.gallavik.yunongtong.activity.AddressBookSearchActivity;
import cn.com.gallavik.yunongtong.adapter.AddressBookAreaAdapter;
import cn.com.gallavik.yunongtong.adapter.AddressBookDepartmentAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentAddressBookBinding;
import cn.com.gallavik.yunongtong.model.AddressBookArea;
import cn.com.gallavik.yunongtong.model.AddressBookDepartment;
import cn.com.gallavik.yunongtong.model.AddressBookDepartmentModel;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录页面
 */
public class AddressBookFragment extends BaseFragment<FragmentAddressBookBinding> {
    //区域列表的adapter
    private AddressBookAreaAdapter areaAdapter;
    //部门列表的adapter
    private AddressBookDepartmentAdapter departmentAdapter;

    //部门信息
    private List<AddressBookArea> areas = new ArrayList<>();
    /**
     * Right-pane rows: either the selected area's children or, for an area without children, one
     * entry built from the area itself.
     */
    private List<AddressBookDepartment> departments = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //左侧部门列表adapter
        areaAdapter = new AddressBookAreaAdapter(getActivity(), areas);
        viewBinding.rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvLeft.setAdapter(areaAdapter);
        areaAdapter.setItemClickListener(areaItemClickListener);

        //右侧详细列表adapter
        departmentAdapter = new AddressBookDepartmentAdapter(getActivity(), departments);
        viewBinding.rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvRight.setAdapter(departmentAdapter);
        departmentAdapter.setItemClickListener(departmentItemClickListener);
        // The right list's scroll changes decide whether the back-to-top button is shown.
        viewBinding.rvRight.addOnScrollListener(scrollListener);

        viewBinding.llSearch.setOnClickListener(clickListener);
        viewBinding.fbTop.setOnClickListener(this::scrollToTop);
        // Runs only after both adapters are attached, so the success callback's notify calls reach
        // bound lists.
        requestLists();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 页面点击事件监听
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_search) {
                skipSearch(v);
            }
        }
    };

    /**
     * 部门列表的item点击监听
     */
    private OnItemClickListener departmentItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes `departments`, the same list the right adapter was built with.
            AddressBookListActivity.skip(getActivity(), departments.get(position));
        }
    };

    /**
     * 区域列表的item点击监听
     */
    private OnItemClickListener areaItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            areaAdapter.clickArea(position);
            departments.clear();
            // A leaf area is turned into one synthetic department with its own id, name and
            // parent, so the right pane is never left empty. For example, an area with dept_id 12
            // and no children yields one row whose dept_id is the string "12", since appending ""
            // converts the id to text.
            if (areas.get(position).getChildren().size() == 0) {
                AddressBookDepartment department = new AddressBookDepartment();
                department.setDept_id(areas.get(position).getDept_id() + "");
                department.setDept_name(areas.get(position).getDept_name());
                department.setParent_id(areas.get(position).getParent_id());
                departments.add(department);
            } else {
                departments.addAll(areas.get(position).getChildren());
            }
            // Needed after every rebuild, because the list was changed in place underneath the
            // adapter.
            departmentAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 跳转到搜索通讯录页面
     */
    public void skipSearch(View view) {
        startActivity(new Intent(getActivity(), AddressBookSearchActivity.class));
    }

    /**
     * 获取部门列表信息
     */
    private void requestLists() {
        // getActivity() must be an RxAppCompatActivity here, or this cast throws
        // ClassCastException.
        RequestUtils.addressListDepartment((RxAppCompatActivity) getActivity(), new MyObserver<AddressBookDepartmentModel>(getActivity()) {
            @Override
            public void onSuccess(AddressBookDepartmentModel model) {
                // Both lists are cleared first, so each call replaces whatever they already hold.
                areas.clear();
                departments.clear();
                // Notifying right after the clear means an empty response still leaves the right
                // pane visibly empty.
                departmentAdapter.notifyDataSetChanged();
                areas.addAll(model.getData());
                areaAdapter.notifyDataSetChanged();

                // Preselects the first area's departments using the same leaf rule as the area
                // click handler, but without calling clickArea.
                if (model.getData().size() > 0) {
                    if (areas.get(0).getChildren().size() == 0) {
                        AddressBookDepartment department = new AddressBookDepartment();
                        department.setDept_id(areas.get(0).getDept_id() + "");
                        department.setDept_name(areas.get(0).getDept_name());
                        department.setParent_id(areas.get(0).getParent_id());
                        departments.add(department);
                    } else {
                        // model.getData().get(0) is the same element as areas.get(0), because
                        // `areas` was just filled from that list.
                        departments.addAll(model.getData().get(0).getChildren());
                    }

                    departmentAdapter.notifyDataSetChanged();
                }
            }

            // A failed request changes nothing, so both panes keep whatever they showed before.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 回到顶部
     */
    public void scrollToTop(View view) {
        viewBinding.rvRight.scrollToPosition(0);
        // Hidden at once, because the jump to position 0 leaves nothing to scroll back to.
        viewBinding.fbTop.hide();
    }

    /**
     * 监听右侧部门列表的滑动情况，来决定回到顶部按钮的是否显示
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstItem = layoutManager.findFirstVisibleItemPosition();//第一个可见的item
            // The layout manager is read before this check, but nothing touches the view once
            // `viewBinding` is null.
            if (viewBinding == null) {
                return;
            }
            // The button shows only when scrolling stops away from the top. For example, a fling
            // that settles with item 5 first makes it appear, while stopping at item 0 hides it.
            // Dragging always hides it, and the settling state leaves it unchanged.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (firstItem == 0) {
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
