/*
 * Runs a phone-first sign-in screen as a small state machine held in `step`. At 0 the user enters
 * a phone number, which `step0` checks with the server. It then moves either to 1, where an SMS
 * code is checked and the flow leaves for password setup, or to 2, where the password is sent by
 * `login(boolean)`. `initStep` jumps straight to 2 when a phone and password were saved earlier,
 * and may then start fingerprint login. A successful fingerprint callback reuses the same `login`
 * request. `back` and `onBackPressed` return the UI to step 0.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.CheckCodeBody;
import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.databinding.ActivitySignInBinding;
import cn.com.gallavik.yunongtong.fingerprint.FingerprintHelper;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.UserLogin;
import cn.com.gallavik.yunongtong.model.VerifyAccountModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.CountDownTimerUtils;
import cn.com.gallavik.yunongtong.util.FingerprintUtil;
import cn.com.gallavik.yunongtong.util.LoginPageOperationListener;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.SPUtil;
import cn.com.gallavik.yunongtong.widget.CommonTipDialog;
import cn.com.gallavik.yunongtong.widget.FingerprintVerifyDialog;
import cn.com.gallavik.yunongtong.widget.PromptDialog;

import com.hjq.toast.ToastUtils;

/**
 * Also receives the fingerprint results (success, fail, error, help) from the `FingerprintHelper`
 * that `onCreate` registers it with.
 */
public class SignInActivity extends BaseActivity<ActivitySignInBinding> implements FingerprintHelper.SimpleAuthenticationCallback {

    private LoginPageOperationListener loginPageOperationListener;
    private FingerprintVerifyDialog fingerprintVerifyDialog;
    private CommonTipDialog errorTipDialog;
    private CommonTipDialog fingerprintChangeTipDialog;
    private FingerprintHelper helper;
    private CountDownTimerUtils countDownTimer;
    private PromptDialog promptDialog;

    /**
     * Hold the values shared by the steps: `login(View)` sets `mPhone`, `login(boolean)` sets
     * `mPwd` and `step1` sets `mCode`; `initStep` preloads the phone and password from saved
     * credentials.
     */
    private String mPhone;
    private String mPwd;
    private String mCode;

    private TextView tv_account_info;

    /**
     * Tracks whether the password field currently shows plain text; `passwordShowOrHidden` flips
     * it after each switch.
     */
    private boolean mIsPasswordShow = false;

    /**
     * 0 means phone entry, 1 means SMS code entry and 2 means password entry; `login(View)`
     * dispatches on it and any other value does nothing.
     */
    private int step = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the checkbox listener is attached, so the field prefill it does cannot
        // trigger any listener here.
        initStep();
        // Counts down 60 seconds in one-second ticks on the send-code view, for example 60 000 / 1
        // 000 gives 60 ticks.
        countDownTimer = new CountDownTimerUtils(viewBinding.tvSendCode, 60000, 1000);
        boolean remember = sp.getBoolean("remember", false);
        // Saved name and password both present force the box on, even when the stored "remember"
        // flag is false.
        if (!AppUtil.isBlank(AppUtil.readName(this)) && !AppUtil.isBlank(AppUtil.readPassword(this))){
            remember = true;
        }
        if (remember) {
            viewBinding.cbRemember.setChecked(remember);
        }
        // Attached only after `setChecked`, so restoring the state does not write the flag back
        // through `updateRemember`.
        viewBinding.cbRemember.setOnCheckedChangeListener(checkedChangeListener);
        // Fingerprint setup failures are swallowed, so the screen still opens without fingerprint
        // support.
        try {
            helper = FingerprintHelper.getInstance();
            helper.init(getApplicationContext());
            helper.setCallback(this);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onDestroy() {
        if (helper != null) {
            // The helper comes from `getInstance`, so clearing the callback keeps it from
            // reporting to this finished activity.
            helper.setCallback(null);
        }
        super.onDestroy();
    }

    /**
     * Tap counter and time of the last counted tap, used only by `skipLogin`.
     */
    int count = 0;
    long firstClickTime = 0;

    public void call(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:01000000000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Opens the other login screen after three taps, each within 500 ms of the one before. First
     * tap: count 1, time recorded. Second tap 300 ms later: count 2, time moved up. Third tap 400
     * ms later: count 3, so it resets and switches screens. A gap of 500 ms or more restarts the
     * count at 1 from that tap.
     */
    public void skipLogin(View view){
        if (firstClickTime > 0) {
            long secondClickTime = System.currentTimeMillis();
            if (secondClickTime - firstClickTime < 500) {
                count++;
                if (count == 3) {
                    count = 0;
                    firstClickTime = 0;
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    firstClickTime = secondClickTime;
                }
            } else {
                count = 1;
                firstClickTime = secondClickTime;
            }
        } else {
            count++;
            firstClickTime = System.currentTimeMillis();
        }
    }

    public void sendCode(View view){
        // The countdown starts before the request is sent and is not stopped on failure. `mPhone`
        // is whatever `login(View)` or `initStep` last stored.
        countDownTimer.start();
        RequestUtils.sendCode(this, mPhone, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtils.show(baseModel.getMsg());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void login(View view) {
        hideSoftKeyboard();
        // The phone is re-read and validated on every press, whatever the step, before the step's
        // own handling runs.
        mPhone = viewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)){
            ToastUtils.show("手机号不能为空！");
            return;
        }
        if (!AppUtil.isPhoneNumberValid(mPhone)){
            ToastUtils.show("请检查手机号是否正确！");
            return;
        }
        if (step == 0){
            step0();
        }else if (step == 1){
            step1();
        }else if (step == 2){
            step2();
        }
    }

    /**
     * Returns early, leaving step 0 and the phone-entry layout, unless both a saved name and a
     * saved password are non-blank.
     */
    private void initStep() {
        mPhone = AppUtil.readName(this);
        mPwd = AppUtil.readPassword(this);
        if (AppUtil.isBlank(mPhone) || AppUtil.isBlank(mPwd)){
            return;
        }
        viewBinding.etPhone.setText(mPhone);
        viewBinding.etPassword.setText(mPwd);
        // Sets the same layout `step0` shows for an account that goes to the password step,
        // without asking the server.
        step = 2;
        viewBinding.tvPhone.setText(mPhone);
        viewBinding.llBack.setVisibility(View.VISIBLE);
        viewBinding.etPhone.setVisibility(View.GONE);
        viewBinding.tvPhone.setVisibility(View.VISIBLE);
        viewBinding.tvCall.setVisibility(View.GONE);
        viewBinding.llPassword.setVisibility(View.VISIBLE);
        viewBinding.llRemember.setVisibility(View.VISIBLE);
        viewBinding.tvForget.setVisibility(View.VISIBLE);
        // When fingerprint login was enabled earlier, the prompt is posted 500 ms later, so it
        // opens after `onCreate` has returned.
        if (SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openFingerprintLogin();
                }
            }, 500);
        }
    }

    private void step2() {
        // Password step: delegates to the shared request with `false`, so the remember checkbox
        // decides what credentials are saved.
        login(false);
    }

    private void step1() {
        mCode = viewBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mCode)){
            ToastUtils.show("验证码不能为空！");
            return;
        }
        // A true `isData` means the code was accepted. The phone and code are then handed to
        // password setup and this screen closes. Otherwise the server message is shown and the
        // step stays at 1.
        RequestUtils.checkCode(this, new CheckCodeBody(mCode, mPhone), new MyObserver<VerifyAccountModel>(this) {
            @Override
            public void onSuccess(VerifyAccountModel verifyAccountModel) {
                if (verifyAccountModel.isData()){
                    SetPasswordActivity.skipSetPassword(SignInActivity.this, mPhone, mCode);
                    finish();
                }else {
                    ToastUtils.show(verifyAccountModel.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void step0() {
        // On success the phone is locked in as read-only text. `isData` then picks the branch:
        // true leads to the SMS code step, false to the password step.
        RequestUtils.verifyAccount(this, mPhone, new MyObserver<VerifyAccountModel>(this) {
            @Override
            public void onSuccess(VerifyAccountModel verifyAccountModel) {
                viewBinding.tvPhone.setText(mPhone);
                viewBinding.llBack.setVisibility(View.VISIBLE);
                viewBinding.etPhone.setVisibility(View.GONE);
                viewBinding.tvPhone.setVisibility(View.VISIBLE);
                viewBinding.tvCall.setVisibility(View.GONE);
                if (verifyAccountModel.isData()) {
                    step = 1;
                    viewBinding.llCode.setVisibility(View.VISIBLE);
                } else {
                    // The saved password is restored only when the entered phone matches the saved
                    // name. Otherwise the field is cleared.
                    if (!AppUtil.readName(SignInActivity.this).equals(mPhone)){
                        viewBinding.etPassword.setText("");
                    }else {
                        viewBinding.etPassword.setText(mPwd);
                    }
                    step = 2;
                    viewBinding.llPassword.setVisibility(View.VISIBLE);
                    viewBinding.llRemember.setVisibility(View.VISIBLE);
                    viewBinding.tvForget.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);

            }
        });
    }

    @Override
    public void back(View view){
        // `llBack` and `llRemember` become INVISIBLE, not GONE, so they keep their layout space,
        // while the other step rows are removed.
        viewBinding.llBack.setVisibility(View.INVISIBLE);
        viewBinding.etPhone.setVisibility(View.VISIBLE);
        viewBinding.tvPhone.setVisibility(View.GONE);
        viewBinding.tvCall.setVisibility(View.VISIBLE);
        // Only the rows of the current step are hidden: the code row for step 1, the password rows
        // otherwise.
        if (step == 1){
            viewBinding.llCode.setVisibility(View.GONE);
        }else {
            viewBinding.llPassword.setVisibility(View.GONE);
            viewBinding.llRemember.setVisibility(View.INVISIBLE);
            viewBinding.tvForget.setVisibility(View.GONE);
        }
        step = 0;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only from phone entry; from steps 1 and 2 it first returns to
        // step 0.
        if (step == 0) {
            super.onBackPressed();
            return;
        }
        back(viewBinding.llBack);
    }

    public void hideSoftKeyboard() {
        // Nothing is done when no view has focus, since there is no window token to hide the
        // keyboard from.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private final int LOGOUT_ID = 1;
    private final int SMS_LOGIN_ID = 2;
    private final int PASSWORD_ID = 3;

    private void updateRemember(boolean isChecked){
        // `commit` writes synchronously, so the flag is stored before the handler returns.
        editor.putBoolean("remember", isChecked);
        editor.commit();
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateRemember(isChecked);
        }
    };

    /**
     * Shared by the password step and fingerprint success. Both send whatever the password field
     * holds, which for fingerprint is the value `initStep` prefilled.
     */
    private void login(boolean isForFingerprintLogin) {
        hideSoftKeyboard();
        mPwd = viewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)){
            ToastUtils.show("密码不能为空！");
            return;
        }
        RequestUtils.userLogin(this, new LoginBody(mPhone, mPwd), new MyObserver<UserLogin>(this) {
            @Override
            public void onSuccess(UserLogin userLogin) {
                // Tokens are both persisted and set in memory; credential saving is skipped for
                // fingerprint logins, leaving stored credentials unchanged.
                AppUtil.saveToken(SignInActivity.this, userLogin.getToken());
                AppUtil.saveSSOToken(SignInActivity.this, userLogin.getSso_token());
                if (!isForFingerprintLogin){
                    if (viewBinding.cbRemember.isChecked()){
                        AppUtil.saveUserAndPassword(SignInActivity.this, mPhone, mPwd);
                    }else {
                        // Unchecking remember blanks the saved credentials, so on the next launch
                        // `initStep` stops early and shows phone entry.
                        AppUtil.saveUserAndPassword(SignInActivity.this, "", "");
                    }
                }
                AppUtil.setUserToken(userLogin.getToken());
                AppUtil.setSSOToken(userLogin.getSso_token());
                ToastUtils.show("登录成功");
                // The main screen depends on the `app_name` string resource: one specific name
                // opens `HeMainActivity`, any other opens `MainActivity`.
                if (getResources().getString(R.string.app_name).equals("鹤农通")) {
                    HeMainActivity.skip(SignInActivity.this, mPhone, mPwd);
                }else {
                    MainActivity.skip(SignInActivity.this, mPhone, mPwd);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    public void skipForgetPassword(View view){
        ForgetPasswordActivity.skipForgotPassword(this, viewBinding.tvPhone.getText().toString().trim());
    }

    public void passwordShowOrHidden(View view){
        if (!mIsPasswordShow) {
            // While the text is visible the icon is `eye_close`; hiding it again restores the
            // `eye` icon.
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            viewBinding.ivEye.setImageResource(R.drawable.eye_close);
        } else {
            viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            viewBinding.ivEye.setImageResource(R.drawable.eye);
        }
        mIsPasswordShow = !mIsPasswordShow;
    }

    /**
     * 打开指纹登录
     */
    private void openFingerprintLogin() {
        Log.e("hagan", "FingerprintLoginFragment->openFingerprintLogin");
        // A changed local fingerprint set stops the flow here and shows the change tip instead of
        // the verify dialog.
        boolean isFingerprintInfoChange = FingerprintUtil.isLocalFingerprintInfoChange(getApplicationContext());
        if (isFingerprintInfoChange) {
            showFingerprintChangeTipDialog();
            return;
        }
        // The verify dialog is created once and reused, with its text and cancel listener set
        // again on each opening.
        if (null == fingerprintVerifyDialog) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog(this);
        }

        fingerprintVerifyDialog.setContentText("请验证指纹");
        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog.OnDialogCancelButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                helper.stopAuthenticate();
            }
        });
        fingerprintVerifyDialog.show();

        // The callback is registered again before authenticating, so results come to this
        // activity. The helper is then set to decrypt and started.
        helper.setCallback(this);
        helper.setPurpose(KeyProperties.PURPOSE_DECRYPT);
        helper.authenticate();
    }

    private void showFingerprintChangeTipDialog() {
        if (null == fingerprintChangeTipDialog) {
            fingerprintChangeTipDialog = new CommonTipDialog(this);
        }

        fingerprintChangeTipDialog.setContentText(getResources().getString(R.string.fingerprintChangeTip));
        fingerprintChangeTipDialog.setSingleButton(true);
        fingerprintChangeTipDialog.setOnSingleConfirmButtonClickListener(new CommonTipDialog.OnDialogSingleConfirmButtonClickListener() {
            @Override
            public void onConfirmClick(View view) {
                // Confirming turns off the saved fingerprint-login flag, so the next `initStep` no
                // longer opens the prompt, and closes the helper's authentication.
                SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login", false);
                helper.closeAuthenticate();
            }
        });
        fingerprintChangeTipDialog.show();
    }

    @Override
    public void onAuthenticationSucceeded(String value) {
        //  指纹匹配成功
        Log.e("hagan", "FingerprintLoginFragment->onAuthenticationSucceeded-> value:" + value);
        if (null != fingerprintVerifyDialog && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.dismiss();
        }
        // The request is only dispatched here, so the listener below is notified before the login
        // result arrives.
        login(true);
        if (null != loginPageOperationListener) {
            loginPageOperationListener.onFinish();
        }
    }

    @Override
    public void onAuthenticationFail() {
        //  指纹不匹配
        Log.e("hagan", "FingerprintLoginFragment->onAuthenticationFail");
        showFingerprintVerifyErrorInfo("指纹不匹配");
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        //  errorCode=5 时不弹出错误弹窗
        Log.e("hagan", "FingerprintLoginFragment->onAuthenticationSucceeded-> errString:" + errString.toString());
        if (null != fingerprintVerifyDialog && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.dismiss();
        }
        // A canceled operation closes the dialog silently; any other error opens the error tip
        // dialog.
        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            showTipDialog(errorCode, errString.toString());
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        //  帮助提示
        Log.e("hagan", "FingerprintLoginFragment->onAuthenticationHelp-> helpString:" + helpString);
        // Help text replaces the dialog message, like a failed match, and does not end
        // authentication.
        showFingerprintVerifyErrorInfo(helpString.toString());
    }

    /**
     * 指纹认证错误弹出弹窗
     */
    private void showTipDialog(int errorCode, CharSequence errString) {
        if (null == errorTipDialog) {
            errorTipDialog = new CommonTipDialog(this);
        }

        // The message joins code and text, for example code 3 with text "busy" gives
        // "errorCode:3,busy". Confirming stops authentication.
        errorTipDialog.setContentText("errorCode:" + errorCode + "," + errString);
        errorTipDialog.setSingleButton(true);
        errorTipDialog.setOnSingleConfirmButtonClickListener(new CommonTipDialog.OnDialogSingleConfirmButtonClickListener() {
            @Override
            public void onConfirmClick(View view) {
                helper.stopAuthenticate();
            }
        });
        errorTipDialog.show();
    }

    private void showFingerprintVerifyErrorInfo(String errorMsg) {
        // Messages arriving while the verify dialog is closed are dropped rather than queued.
        if (null != fingerprintVerifyDialog && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.setContentText(errorMsg);
        }
    }

}
