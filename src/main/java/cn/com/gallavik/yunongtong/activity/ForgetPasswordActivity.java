/*
 * Resets a forgotten password for a phone number passed in by the caller, then logs the user
 * straight in with the new password. The send-code action starts a 60-second countdown and
 * requests a verification code. The commit action checks that the code and new password are filled
 * in and sends the reset; on success it stores the phone and password and calls login. Login
 * stores both returned tokens, closes the activities tracked by the app manager and opens the main
 * screen. The phone, code and pwd fields carry input values into the callbacks.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.body.ResetPasswordBody;
import cn.com.gallavik.yunongtong.databinding.ActivityForgetPasswordBinding;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.UserLogin;
import cn.com.gallavik.yunongtong.model.VerifyAccountModel;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.CountDownTimerUtils;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> {

    /**
     * Intent extra key written by skipForgotPassword and read back in onCreate.
     */
    private static final String PHONE = "phone";

    private String phone, code, pwd;
    private boolean mIsPasswordShow = false;
    private CountDownTimerUtils countDownTimer;

    /**
     * Launches this screen with the phone number it needs; started without this extra, phone is
     * null.
     */
    public static void skipForgotPassword(Context context, String phone) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra(PHONE);
        viewBinding.tvPhone.setText(phone);
        // 60 * 1000 ms in total with 1000 ms ticks gives a 60-tick countdown on the send-code
        // label.
        countDownTimer = new CountDownTimerUtils(viewBinding.tvSendCode, 60 * 1000, 1000);
    }

    public void sendCode(View view) {
        // The timer starts before the request is made, so it runs even if sending fails.
        countDownTimer.start();
        RequestUtils.sendCode(this, phone, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel data) {
                ToastUtils.show(data.getMsg());
                LogUtil.e("code==", data.getMsg());
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                LogUtil.e("code==error", msg);
                ToastUtils.show(msg);
            }
        });
    }

    public void commit(View view) {
        hideSoftKeyboard();
        code = viewBinding.etCode.getText().toString().trim();
        // Input is trimmed first, so whitespace-only counts as empty; an empty code and an empty
        // password are each rejected with a toast before any request is made.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空！");
        } else {
            pwd = viewBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("新密码不能为空！");
            } else {
                RequestUtils.resetPassword(this, new ResetPasswordBody(phone, pwd, code),
                        new MyObserver<VerifyAccountModel>(this) {
                            @Override
                            public void onSuccess(VerifyAccountModel data) {
                                LogUtil.e("res==1", data);
                                // The request can succeed while the server reports the reset as
                                // not done; only a true data flag leads on to saving credentials
                                // and logging in.
                                if (data.isData()) {
                                    // Saved before login, so the stored credentials match the new
                                    // password even if the login call then fails.
                                    AppUtil.saveUserAndPassword(ForgetPasswordActivity.this, phone, pwd);
                                    login();
                                } else {
                                    ToastUtils.show(data.getMsg());
                                    LogUtil.e("res==2", data.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable, String msg) {
                                ToastUtils.show(msg);
                                LogUtil.e("res==3", msg);
                            }
                        });
            }
        }
    }

    private void login() {
        RequestUtils.userLogin(this, new LoginBody(phone, pwd), new MyObserver<UserLogin>(this) {
            @Override
            public void onSuccess(UserLogin data) {
                // Each token is handled twice, saved through the context and also set in memory,
                // so both places hold the new session.
                AppUtil.saveToken(ForgetPasswordActivity.this, data.getToken());
                AppUtil.saveSSOToken(ForgetPasswordActivity.this, data.getSso_token());
                AppUtil.setUserToken(data.getToken());
                AppUtil.setSSOToken(data.getSso_token());
                ToastUtils.show("登录成功");
                // The activities tracked by the app manager are closed before the main screen is
                // opened.
                AppManager.getAppManager().finishAllActivity();
                startActivity(new Intent(ForgetPasswordActivity.this, HeMainActivity.class));
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void passwordShowOrHidden(View view) {
        // Toggles between visible-password and masked input types, swapping the eye icon to match;
        // the flag is flipped afterwards so the next tap takes the other branch.
        if (!mIsPasswordShow) {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            viewBinding.ivEye.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            viewBinding.ivEye.setImageResource(R.drawable.eye);
        }
        mIsPasswordShow = !mIsPasswordShow;
    }
}
