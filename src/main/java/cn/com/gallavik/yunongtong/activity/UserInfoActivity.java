/*
 * Shows the current user's avatar, user name and department before the phone number is changed.
 * skip refuses a null user, and onCreate reads the serialized User back from the intent.
 * skipModifyPhoneHint forwards that same User to ModifyPhoneHintActivity.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityUserInfoBinding;
import cn.com.gallavik.yunongtong.model.User;
import cn.com.gallavik.yunongtong.util.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 修改手机号-个人信息
 *
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    private static final String BEAN = "bean";

    private User user;

    public static void skip(Context context, User user){
        // Launches nothing for a null user.
        if(user == null) return;

        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(BEAN, user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = (User) getIntent().getSerializableExtra(BEAN);

        // If the avatar fails to load, Glide shows the default user drawable. The avatar path is
        // appended to Constants.MAIN_URL, so it is read as a path relative to that base.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_user);
        Glide.with(this)
                .load(Constants.MAIN_URL + user.getAvatar())
                .apply(requestOptions)
                .into(viewBinding.ivAvatar);

        // The user name is the value placed in the phone field.
        viewBinding.tvPhone.setText(user.getUserName());
        viewBinding.tvDepartment.setText(user.getDept().getDeptName());
    }

    /**
     * 跳转到修改手机号
     *
     * @param view
     */
    public void skipModifyPhoneHint(View view) {
        ModifyPhoneHintActivity.skip(this, user);
    }
}
