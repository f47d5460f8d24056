/*
 * Collects a new password for a phone number that was verified earlier, resets it on the server
 * with the carried code, then logs in with the new password and opens the main screen. The
 * launcher passes the phone and code as extras, and onCreate reads them back. The agreement
 * checkbox is kept in step through EventBus and saved to preferences. commit validates the input
 * and sends the reset request; only a true result starts login, which reads the password stored in
 * new1 by commit. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.body.ResetPasswordBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySetPasswordBinding;
import cn.com.gallavik.yunongtong.event.AgreementEvent;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.model.UserLogin;
import cn.com.gallavik.yunongtong.model.VerifyAccountModel;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding> {

    /**
     * Extra keys shared by skipSetPassword, which writes them, and onCreate, which reads them
     * back, so both must use the same constants.
     */
    private static final String PHONE = "phone";
    private static final String CODE = "code";
    private String phone;
    /**
     * Trimmed password from the last commit call; login reads it, so it must be set before the
     * reset request succeeds.
     */
    private String new1;
    private String code;

    public static void skipSetPassword(Context context, String phone,String code) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra(PHONE);
        code = getIntent().getStringExtra(CODE);
        // Each user toggle both broadcasts the state and stores it through updateAgree.
        viewBinding.cbAgree.setOnCheckedChangeListener(checkedChangeListener);
        EventBus.getDefault().register(this);
    }

    //判断同意协议
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            AgreementEvent agreementEvent = new AgreementEvent();
            agreementEvent.setAgreement(isChecked);
            // This activity is itself subscribed, so it gets its own event back; setChecked with
            // the same value does not fire the listener again, so no loop follows, but updateAgree
            // runs a second time.
            EventBus.getDefault().post(agreementEvent);
            updateAgree(isChecked);
        }
    };

    public void commit(View view){
        commit();
    }
    private void commit() {
        hideSoftKeyboard();
        new1 = viewBinding.etPassword.getText().toString().trim();
        // Checks run in order: empty input, then the AppUtil password rule, then the agreement
        // box; the first failure shows its message and stops before any request.
        if(TextUtils.isEmpty(new1)){
            ToastUtils.show("密码不能为空！");
            return;
        }
        if(!AppUtil.validatePassword(new1)){
            ToastUtils.show("密码不符合要求！");
            return;
        }
        if (!viewBinding.cbAgree.isChecked()) {
            AppUtil.showDialog(this, "请阅读并同意《用户使用协议》！");
            return;
        }
        LogUtil.e("set==",phone);
        // phone and code come from the launching intent and may be null if the activity was
        // started without skipSetPassword.
        RequestUtils.resetPassword(this, new ResetPasswordBody(phone, new1,code), new MyObserver<VerifyAccountModel>(this) {
            @Override
            public void onSuccess(VerifyAccountModel next) {
                // The reset counts as done only when the data flag is true; otherwise the server
                // message is shown and no login is tried.
                if(next.isData()){
                    login();
                }else{
                    ToastUtils.show(next.getMsg());
                }
            }
            @Override
            public void onFailure(Throwable t, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void login() {
        RequestUtils.userLogin(this, new LoginBody(phone, new1), new MyObserver<UserLogin>(this) {
            @Override
            public void onSuccess(UserLogin next) {
                // Tokens are both saved through the context and set in AppUtil's in-memory state
                // before any other screen opens.
                AppUtil.saveToken(SetPasswordActivity.this, next.getToken());
                AppUtil.saveSSOToken(SetPasswordActivity.this, next.getSso_token());
                AppUtil.saveUserAndPassword(SetPasswordActivity.this, phone, new1);
                AppUtil.setUserToken(next.getToken());
                AppUtil.setSSOToken(next.getSso_token());
                ToastUtils.show("登录成功");
                // Every tracked activity is finished before the main screen is started with the
                // same phone and password.
                AppManager.getAppManager().finishAllActivity();
                HeMainActivity.skip(SetPasswordActivity.this, phone, new1);
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    //关闭键盘
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        //关闭软键盘
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Runs on the main thread, so it can change the checkbox even when the event was posted from
     * another thread; it syncs the box with any AgreementEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(AgreementEvent agreementEvent) {
        Log.d("onchange","ChangeLanguage");
        viewBinding.cbAgree.setChecked(agreementEvent.isAgreement());
        updateAgree(agreementEvent.isAgreement());
    }

    private void updateAgree(boolean isAgreement) {
        // The key is written as spelled here, and code reading this preference must match it;
        // commit writes synchronously.
        editor.putBoolean("agreenment", isAgreement);
        editor.commit();
    }

    //阅读协议界面
    public void skipAgreenment(View view) {
        AgreementActivity.skipAgreement(this, viewBinding.cbAgree.isChecked());
    }

    /**
     * false means etPassword2 is masked; each tap flips the input type and the eye icon.
     */
    private boolean mIsPasswordShow2 = false;

    public void passwordShowOrHidden2(View view) {
        if (!mIsPasswordShow2) {
            // The first tap shows plain text and switches the icon to eye_close.
            viewBinding.etPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            viewBinding.ivEye2.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            viewBinding.ivEye2.setImageResource(R.drawable.eye);
        }
        mIsPasswordShow2 = !mIsPasswordShow2;
    }

    /**
     * Same toggle as above for etPassword, the field commit reads.
     */
    private boolean mIsPasswordShow = false;
    public void passwordShowOrHidden(View view) {
        if (!mIsPasswordShow) {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            viewBinding.ivEye.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            viewBinding.ivEye.setImageResource(R.drawable.eye);
        }
        mIsPasswordShow = !mIsPasswordShow;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back only shows a hint and never closes this screen.
        ToastUtils.show("请设置密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
