/*
 * Shows the current phone number, taken from the User extra's user name, and hands the same User
 * on to ModifyPhoneActivity on request.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.databinding.ActivityModifyPhoneHintBinding;
import cn.com.gallavik.yunongtong.model.User;

public class ModifyPhoneHintActivity extends BaseActivity<ActivityModifyPhoneHintBinding> {
    private User user;
    private static final String BEAN = "bean";

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        user = (User) getIntent().getSerializableExtra(BEAN);
        // The user is read without a null check; skip refuses a null user, so launches through it
        // always carry one.
        viewBinding.tvPhone.setText("手机号：" + user.getUserName());
    }

    /**
     * Uses the same BEAN key that onCreate reads.
     */
    public static void skip(Context context, User user){
        if (user == null) {
            return;
        }
        Intent intent = new Intent(context, ModifyPhoneHintActivity.class);
        intent.putExtra(BEAN, user);
        context.startActivity(intent);
    }

    public void skipModifyPhone(View view) {
        ModifyPhoneActivity.skip(this, user);
    }
}
