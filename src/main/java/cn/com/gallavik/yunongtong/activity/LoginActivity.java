/*
 * Login screen that validates the typed phone and password, requires the agreement checkbox, and
 * posts the credentials through RequestUtils.userLogin. On success tokens and credentials are
 * saved on disk and in memory, and one of two main activities is opened depending on the app_name
 * resource. The checkbox state is kept under the "agreenment" preference and synced with
 * AgreementActivity through an EventBus AgreementEvent, so the registration in onCreate is paired
 * with the unregister in onDestroy. The fields are prefilled from saved credentials.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.databinding.ActivityLoginBinding;
import cn.com.gallavik.yunongtong.event.AgreementEvent;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.model.UserLogin;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Whether the password field currently shows plain text; flipped by passwordShowOrHidden.
     */
    private boolean mIsPasswordShow = false;
    private String mPhone;
    private String mPwd;

    /**
     * Every checkbox change, from the user or from setChecked, is written to preferences.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateAgree(isChecked);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before setChecked below, so restoring the saved value also passes through
        // updateAgree and writes it back.
        viewBinding.cbAgree.setOnCheckedChangeListener(checkedChangeListener);

        viewBinding.etUsername.setText(AppUtil.readName(this));
        viewBinding.etPassword.setText(AppUtil.readPassword(this));

        // Needed to receive AgreementEvent in onChangeLanguageEvent.
        EventBus.getDefault().register(this);

        boolean agreenment = sp.getBoolean("agreenment", false);

        // Only a stored true is applied; otherwise the checkbox keeps its initial state.
        if (agreenment){
            viewBinding.cbAgree.setChecked(agreenment);
        }
    }

    /**
     * 跳转到忘记密码页面
     */
    public void skipForgetPassword(View view) {
        // Passes the trimmed typed phone so the forgot-password screen can use it.
        ForgetPasswordActivity.skipForgotPassword(this, viewBinding.etUsername.getText().toString().trim());
    }

    public void login(View view) {
        login();
    }


    public void hideSoftKeyboard() {
        // 隐藏软键盘
        View view = getCurrentFocus();
        // With no focused view there is no window token, so the keyboard is left as is.
        if (view != null) {
            InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void updateAgree(boolean isChecked) {
        editor.putBoolean("agreenment", isChecked);
        // commit() writes synchronously, so the value is stored before this returns.
        editor.commit();
    }

    /**
     * Runs on the main thread because it updates views; setChecked already fires the listener, so
     * updateAgree writes the same value again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(AgreementEvent event) {
        Log.d("onchange", "ChangeLanguage");
        viewBinding.cbAgree.setChecked(event.isAgreement());//同意协议
        updateAgree(event.isAgreement());
    }

    /**
     * 用户协议点击
     */
    public void skipAgreenment(View view) {
        // Hands over the current checkbox state; the user's choice comes back as an
        // AgreementEvent.
        AgreementActivity.skipAgreement(this, viewBinding.cbAgree.isChecked());
    }

    /**
     * Checks run in order: empty username, empty password, unchecked agreement; the first failure
     * shows a message and returns before any request. Input is trimmed, so whitespace-only text
     * counts as empty.
     */
    private void login() {
        hideSoftKeyboard();
        mPhone = viewBinding.etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.show("用户名不能为空！");
            return;
        }
        mPwd = viewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)) {
            ToastUtils.show("密码不能为空！");
            return;
        }
        // 判断用户是否同意协议
        if (!viewBinding.cbAgree.isChecked()) {
            AppUtil.showDialog(this, "请阅读并同意《用户使用协议》！");
            return;
        }

        // mPhone and mPwd are fields so the callback saves exactly the submitted values.
        RequestUtils.userLogin(this, new LoginBody(mPhone, mPwd), new MyObserver<UserLogin>(this) {

            @Override
            public void onSuccess(UserLogin login) {
                AppUtil.saveToken(LoginActivity.this, login.getToken());
                AppUtil.saveSSOToken(LoginActivity.this, login.getSso_token());

                AppUtil.saveUserAndPassword(LoginActivity.this, mPhone, mPwd);
                AppUtil.setUserToken(login.getToken());
                AppUtil.setSSOToken(login.getSso_token());

                ToastUtils.show("登录成功");
                // Same app_name comparison as in LeadActivity, so both screens route to the same
                // main activity.
                if ((getResources().getString(R.string.app_name)).equals("鹤农通")) {
                    HeMainActivity.skip(LoginActivity.this, mPhone, mPwd);
                } else {
                    MainActivity.skip(LoginActivity.this, mPhone, mPwd);
                }

            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // Shows the message supplied by MyObserver unchanged.
                ToastUtils.show(msg);
            }
        });

    }


    /**
     * Same request as login() but without the input and agreement checks, and it stores only the
     * user token, not the SSO token.
     */
    private void userlogin() {
        RequestUtils.userLogin(this, new LoginBody(mPhone, mPwd), new MyObserver<UserLogin>(this) {

            @Override
            public void onSuccess(UserLogin login) {
                AppUtil.saveToken(LoginActivity.this, login.getToken());

                AppUtil.saveUserAndPassword(LoginActivity.this, mPhone, mPwd);
                AppUtil.setUserToken(login.getToken());

                ToastUtils.show("登录成功");
                if ((getResources().getString(R.string.app_name)).equals("鹤农通")) {
                    HeMainActivity.skip(LoginActivity.this, mPhone, mPwd);
                } else {
                    MainActivity.skip(LoginActivity.this, mPhone, mPwd);
                }
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                ToastUtils.show(msg);
            }
        });

    }

    /**
     * Sets fixed credentials and calls userlogin(); login2 to login4 do the same with their own
     * values.
     */
    public void login1(View view) {
        mPhone = "13800000001";
        mPwd = "PASSWORD_PLACEHOLDER";
        userlogin();

    }

    public void login2(View view) {
        mPhone = "13800000002";
        mPwd = "PASSWORD_PLACEHOLDER";
        userlogin();

    }

    public void login3(View view) {
        mPhone = "13800000003";
        mPwd = "PASSWORD_PLACEHOLDER";
        userlogin ();

    }
    public void login4(View view) {
        mPhone = "13800000004";
        mPwd = "PASSWORD_PLACEHOLDER";
        userlogin ();

    }



    public void passwordShowOrHidden(View view) {
        if (!mIsPasswordShow) {
            // The visible-password variation shows the text, and the icon switches to eye_close
            // while it is visible.
            viewBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            viewBinding.ivEye.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            viewBinding.ivEye.setImageResource(R.drawable.eye);
        }
        // Flipped after the UI change, so the flag matches what is shown.
        mIsPasswordShow = !mIsPasswordShow;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放EventBus注册
        EventBus.getDefault().unregister(this);
    }

}
