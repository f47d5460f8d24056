/*
 * Shows the supervision home grid in two columns and routes taps to list screens or a
 * role-restricted screen. The add button appears only for users whose role tags include 1:
 * initView checks the cached user at creation and runs again once getUserInfo has fetched and
 * cached it, since the first check may find no user yet.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.SuperviseAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivitySuperviseBinding;
import cn.com.gallavik.yunongtong.model.UserInfo;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.UITools;

import com.hjq.toast.ToastUtils;

public class SuperviseActivity extends BaseActivity<ActivitySuperviseBinding> {
    private SuperviseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UITools.setStatusBarColor(this, 0);
        adapter = new SuperviseAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        viewBinding.rv.setLayoutManager(manager);
        viewBinding.rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
        initView();
        getUserInfo();

    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            skipSuperviseList(position);
        }
    };

    /**
     * Positions 0, 1 and 3 open the list with types 0, 1 and 2, so a tap on 3 maps to 2; position
     * 2 and any other position need the zwdbjsc role in the cached roles, and a missing user or
     * role list counts as no permission.
     */
    private void skipSuperviseList(int index) {
        switch (index) {
            case 0:
            case 1:
            case 3:
                SuperviseListActivity.skip(this, index == 3 ? 2 : index);
                break;
            default:
                if (MyApplication.userInfo == null || MyApplication.userInfo.getRoles() == null || !MyApplication.userInfo.getRoles().contains("zwdbjsc")) {
                    ToastUtils.show("无权限");
                    return;
                }
                startActivity(new Intent(this, SuperviseDriverActivity.class));
                break;
        }
    }

    public void skipAdd(View view) {
        startActivity(new Intent(this, SuperviseAddActivity.class));
    }

    public void skipMine(View view) {
        startActivity(new Intent(this, SuperviseMineActivity.class));
    }

    /**
     * Fetches only while MyApplication.user is null and caches the result there, as the main
     * shells do (userInfo, user and the user's roleTag).
     */
    private void getUserInfo() {
        if (MyApplication.user != null)
            return;
        RequestUtils.userInfo(this, new MyObserver<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo o) {
                LogUtil.e("user==", o);
                // All three shared fields are set before initView runs so it sees the fetched role
                // tags.
                MyApplication.userInfo = o;
                MyApplication.user = o.getUser();
                MyApplication.user.setRoleTag(o.getRoleTag());
                initView();
            }

            @Override
            public void onFailure(Throwable e, String message) {
            }
        });
    }

    private void initView() {
        // Only ever shows the add section and never hides it, so a user without tag 1 keeps the
        // layout's own visibility.
        if (MyApplication.user != null && MyApplication.user.getRoleTag() != null && MyApplication.user.getRoleTag().contains(1))
            viewBinding.llAdd.setVisibility(View.VISIBLE);
    }
}
