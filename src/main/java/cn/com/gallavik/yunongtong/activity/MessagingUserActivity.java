/*
 * Lets the user pick people department by department and returns the picks to the caller. skip
 * starts the activity for a result with a map from department id to chosen users. onCreate reads
 * that map, sets up a department list on the left and a user list on the right, then loads the
 * departments. That reply in turn loads the users of the department at index. Loaded user lists
 * are cached per department in dataMap, and selections are written into map after every tap.
 * commit returns map with RESULT_OK.
 */
package cn.com.gallavik.yunongtong.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.adapter.DepartmentUserAdapter;
import cn.com.gallavik.yunongtong.adapter.MessagingDepartmentAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityMessagingUserBinding;
import cn.com.gallavik.yunongtong.model.AddressBook;
import cn.com.gallavik.yunongtong.model.AddressBookModel;
import cn.com.gallavik.yunongtong.model.MessagingDepartmentModel;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagingUserActivity extends BaseActivity<ActivityMessagingUserBinding>{
    public static final String DATA = "data";
    private MessagingDepartmentAdapter departmentAdapter;
    private DepartmentUserAdapter userAdapter;
    /**
     * Filled once from the department request; positions here match the left adapter's rows and
     * index.
     */
    private List<MessagingDepartmentModel.Data> departments = new ArrayList<>();
    /**
     * Backing list of the right adapter; it is cleared and refilled whenever the shown department
     * changes, so it holds one department's users at a time.
     */
    private List<AddressBook> users = new ArrayList<>();
    /**
     * Cache of each department's loaded users, keyed by dept_id, so revisiting a department skips
     * the request; an empty cached list is treated as not loaded.
     */
    private Map<Integer, List<AddressBook>> dataMap = new HashMap<>();
    /**
     * Selections keyed by dept_id, received from and returned to the caller; the department
     * adapter is given it too, so its rows can reflect what is chosen.
     */
    private Map<Integer, List<AddressBook>> map;
    /**
     * Position of the shown department; it starts at 0, so the first department's users are loaded
     * once the list arrives.
     */
    private int index = 0;
    public static final int RESULT = 10;
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemClick(int position) {
            // Tapping the department already shown changes nothing.
            if(position == index){
                return;
            }
            index = position;
            List<AddressBook> dataList = dataMap.get(departments.get(position).getDept_id());
            departmentAdapter.setIndex(position);
            // Not cached yet: the right list is emptied at once so the previous department's users
            // are not shown while the request runs.
            if(dataList==null||dataList.size()==0){
                users.clear();
                userAdapter.setChoiceList(null);
                userAdapter.notifyDataSetChanged();
                getUserByDeptId(departments.get(position).getDept_id());
            }else{
                if(users.size()>0){
                    users.clear();
                }
                users.addAll(dataList);
                // Restores this department's picks; map.get gives null when nothing was chosen
                // there.
                userAdapter.setChoiceList(map.get(departments.get(position).getDept_id()));
                userAdapter.notifyDataSetChanged();
            }
        }
    };

    private OnItemClickListener usserItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            userItem(position);
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is needed because getSerializableExtra returns Serializable; skip stores a Map
        // under DATA.
        map = (Map<Integer, List<AddressBook>>) getIntent().getSerializableExtra(DATA);
        departmentAdapter = new MessagingDepartmentAdapter(this, departments, map);
        viewBinding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvLeft.setAdapter(departmentAdapter);
        departmentAdapter.setItemClickListener(itemClickListener);
        userAdapter = new DepartmentUserAdapter(this, users);
        viewBinding.rvRight.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvRight.setAdapter(userAdapter);
        userAdapter.setItemClickListener(usserItemClickListener);
        getDepartment();
    }

    private void getDepartment(){
        RequestUtils.getDepartmentByDeptId(this, new MyObserver<MessagingDepartmentModel>(this) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(MessagingDepartmentModel messagingDepartmentModel) {
                departments.addAll(messagingDepartmentModel.getData());
                departmentAdapter.notifyDataSetChanged();
                if(!departments.isEmpty()){
                    // index is still 0 here, since no department row exists to tap before this
                    // reply arrives.
                    getUserByDeptId(departments.get(index).getDept_id());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public static void skip(BaseActivity activity, Map<Integer, List<AddressBook>> map){
        Intent intent = new Intent(activity, MessagingUserActivity.class);
        // The cast requires the caller's Map implementation to be Serializable, as HashMap is.
        intent.putExtra(DATA, (Serializable) map);
        // The caller receives the result in onActivityResult with request code RESULT (10).
        activity.startActivityForResult(intent, RESULT);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void userItem(int position){
        List<AddressBook> list = new ArrayList<>();
        if(userAdapter.getChoiceList()!=null)
            list.addAll(userAdapter.getChoiceList());
        // Row 0 of the user list is a select-all row, so user rows are shifted by one: position 3
        // means users.get(2).
        if(position==0){
            // With 2 of 5 users chosen, select-all picks all 5; with all 5 chosen, it clears the
            // choice.
            if(list.size()<users.size()){
                userAdapter.setChoiceList(users);
            }else {
                userAdapter.setChoiceList(null);
            }
        }else {
            AddressBook addressBook = users.get(position-1);
            // Other rows toggle one user on or off in the working copy, which then becomes the new
            // choice.
            if(list.contains(addressBook)){
                list.remove(addressBook);
            }else {
                list.add(addressBook);
            }
            userAdapter.setChoiceList(list);
        }
        List<AddressBook> lastList = new ArrayList<>();
        // Collections.copy needs a destination at least as long as the source, so the new list is
        // first filled with one null per chosen user; with 3 chosen, 3 nulls are added and then
        // overwritten.
        CollectionUtils.addAll(lastList, new AddressBook[userAdapter.getChoiceList().size()]);
        Collections.copy(lastList, userAdapter.getChoiceList());
        // Stores a separate list, so later clearing or refilling of users or of the adapter's
        // choice list does not alter the saved picks for this department.
        map.put(departments.get(index).getDept_id(),lastList);
        LogUtil.e("map====",departments.get(index).getDept_id()+"=="+list.size());
        // The department list is redrawn as well, so it reflects the updated map.
        departmentAdapter.setMap(map);
        departmentAdapter.notifyDataSetChanged();
        userAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getUserByDeptId(final Integer deptId){
        LogUtil.e("deptid==",deptId+"==");
        RequestUtils.addressList(this, String.valueOf(deptId), new MyObserver<AddressBookModel>(this) {
            @Override
            public void onSuccess(AddressBookModel addressBookModel) {
                if(users.size()>0){
                    users.clear();
                }
                LogUtil.e("deptid==",deptId+"=="+(addressBookModel==null));
                // The reply replaces the shown users rather than adding to them.
                users.addAll(addressBookModel.getRows());
                List<AddressBook> lastList = new ArrayList<>();
                CollectionUtils.addAll(lastList, new AddressBook[users.size()]);
                Collections.copy(lastList, users);
                // Cached as a separate copy, because users itself is cleared on the next
                // department switch.
                dataMap.put(deptId, lastList);
                // Restores the picks saved for deptId, or null when none were made.
                userAdapter.setChoiceList(map.get(deptId));
                userAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void cancel(View view) {
        super.back(view);
    }

    public void commit(View view) {
        // The launching intent is reused to carry the result, with DATA overwritten by the updated
        // map.
        Intent intent = getIntent();
        intent.putExtra(DATA, (Serializable) map);
        setResult(RESULT_OK, intent);
        finish();
    }
}
