/*
 * Lets the user turn fingerprint login on or off with a switch whose state is stored in SPUtil
 * under SP_HAD_OPEN_FINGERPRINT_LOGIN. Turning it off clears the flag and closes authentication at
 * once. Turning it on needs a saved name and password, then generates a key and runs an
 * encrypt-purpose authentication behind a verify dialog. Only the success callback sets the flag
 * and saves the current fingerprint info, while an error or cancel turns the switch back off
 * through setSwitch. The helper is a shared instance, so onDestroy clears its callback.
 */
package cn.com.gallavik.yunongtong.activity;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.CompoundButton;

import cn.com.gallavik.yunongtong.databinding.ActivitySetBinding;
import cn.com.gallavik.yunongtong.fingerprint.FingerprintHelper;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.FingerprintUtil;
import cn.com.gallavik.yunongtong.util.SPUtil;
import cn.com.gallavik.yunongtong.widget.FingerprintVerifyDialog;

import com.hjq.toast.ToastUtils;

/**
 * 设置：开启或关闭指纹登录
 */
public class SetActivity extends BaseActivity<ActivitySetBinding> implements FingerprintHelper.SimpleAuthenticationCallback {

    private FingerprintHelper helper;
    private FingerprintVerifyDialog fingerprintVerifyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared helper is given the context and this screen as callback each time the screen
        // is created.
        helper = FingerprintHelper.getInstance();
        helper.init(getApplicationContext());
        helper.setCallback(this);
        // A result of -1 means fingerprint cannot be used: show the notice, disable the switch and
        // never attach the listener.
        if (helper.checkFingerprintAvailable(this) == -1) {
            viewBinding.tvNonsupport.setVisibility(View.VISIBLE);
            viewBinding.switchFingerprint.setEnabled(false);
            return;
        }
        // Restores the saved state before the listener is attached, so this setChecked does not
        // start authentication.
        viewBinding.switchFingerprint.setChecked(SPUtil.getInstance().getBoolean(Constants.SP_HAD_OPEN_FINGERPRINT_LOGIN));
        viewBinding.switchFingerprint.setOnCheckedChangeListener(checkedChangeListener);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Turning the switch off needs no verification.
            if (!isChecked) {
                SPUtil.getInstance().putBoolean(Constants.SP_HAD_OPEN_FINGERPRINT_LOGIN, false);
                helper.closeAuthenticate();
                return;
            }
            // 指纹登录使用保存的账号密码
            if (AppUtil.isBlank(AppUtil.readName(SetActivity.this)) || AppUtil.isBlank(AppUtil.readPassword(SetActivity.this))) {
                ToastUtils.show("请先勾选记住密码并登录");
                setSwitch(false);
                return;
            }
            openFingerprintLogin();
        }
    };

    private void setSwitch(boolean checked) {
        // Detaching the listener keeps the programmatic change out of onCheckedChanged; otherwise
        // setSwitch(false) would run the off branch and call closeAuthenticate.
        viewBinding.switchFingerprint.setOnCheckedChangeListener(null);
        viewBinding.switchFingerprint.setChecked(checked);
        viewBinding.switchFingerprint.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void openFingerprintLogin() {
        helper.generateKey();
        // Built once and reused; the prompt text is reset on each attempt because help messages
        // overwrite it.
        if (fingerprintVerifyDialog == null) {
            fingerprintVerifyDialog = new FingerprintVerifyDialog(this);
        }
        fingerprintVerifyDialog.setContentText("请验证指纹");
        fingerprintVerifyDialog.setOnCancelButtonClickListener(new FingerprintVerifyDialog.OnDialogCancelButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                // Cancel stops the pending authentication and turns the switch back off without
                // saving anything.
                helper.stopAuthenticate();
                setSwitch(false);
            }
        });
        fingerprintVerifyDialog.show();
        // Callback and encrypt purpose are set before authenticate, which is called last.
        helper.setCallback(this);
        helper.setPurpose(KeyProperties.PURPOSE_ENCRYPT);
        helper.authenticate();
    }

    @Override
    protected void onDestroy() {
        // If verification is still open when the screen closes, stop it before dismissing; the
        // shared helper then loses this callback.
        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
            helper.stopAuthenticate();
            fingerprintVerifyDialog.dismiss();
        }
        helper.setCallback(null);
        super.onDestroy();
    }

    @Override
    public void onAuthenticationSucceeded(String value) {
        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.dismiss();
        }
        // The flag and the fingerprint info are written together, and only here.
        SPUtil.getInstance().putBoolean(Constants.SP_HAD_OPEN_FINGERPRINT_LOGIN, true);
        SPUtil.getInstance().putString(Constants.SP_LOCAL_FINGERPRINT_INFO, FingerprintUtil.getFingerprintInfoString(getApplicationContext()));
        ToastUtils.show("指纹登录已开启");
    }

    @Override
    public void onAuthenticationFail() {
        // A mismatch goes through the help path with code 0, so it only updates the dialog text
        // without dismissing it or resetting the switch.
        onAuthenticationHelp(0, "指纹不匹配");
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.dismiss();
        }
        // Any error ends the attempt and turns the switch off.
        setSwitch(false);
        // errorCode=5 为取消，不提示
        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            ToastUtils.show(errString.toString());
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help text updates the dialog only while it is showing; otherwise it is dropped.
        if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
            fingerprintVerifyDialog.setContentText(helpString.toString());
        }
    }
}
