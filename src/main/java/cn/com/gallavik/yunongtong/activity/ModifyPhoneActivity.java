/*
 * Changes the signed-in user's phone number in two server steps. checkCode first verifies the
 * entered code against the phone, and only when the reply's data flag is true does the private
 * modifyPhone send the user's id with the new number. sendCode validates the phone and requests a
 * code, and a 60-second countdown runs on the send button. The User arrives as a serializable
 * extra set by skip, and mPhone and mCode carry the input from the tap into the request callbacks.
 * On success the new number is saved as the user name, the token is cleared and login opens.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.gallavik.yunongtong.body.CheckCodeBody;
import cn.com.gallavik.yunongtong.body.ModifyPhoneBody;
import cn.com.gallavik.yunongtong.databinding.ActivityModifyPhoneBinding;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.User;
import cn.com.gallavik.yunongtong.model.VerifyAccountModel;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.CountDownTimerUtils;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.hjq.toast.ToastUtils;

public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    private CountDownTimerUtils countDownTimer;
    private User user;
    private String mPhone;
    private String mCode;

    /**
     * Extra key written by skip and read back in onCreate; both must use the same value.
     */
    private static final String BEAN = "bean";
    public static void skip(Context context, User user){
        // A null user starts nothing, so a launch through skip always carries the extra.
        if (user == null) {
            return;
        }
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        intent.putExtra(BEAN, user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        user = (User) getIntent().getSerializableExtra(BEAN);
        // 60000 ms total with 1000 ms ticks gives sixty one-second steps on tvSendCode.
        countDownTimer = new CountDownTimerUtils(viewBinding.tvSendCode, 60000L, 1000L);
    }

    /**
     * Only checks that the fields are non-empty; the isPhoneNumberValid format check runs only in
     * sendCode.
     */
    public void modifyPhone(View view) {
        mPhone = viewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)){
            ToastUtils.show("手机号不能为空！");
            return;
        }

        mCode = viewBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mCode)){
            ToastUtils.show("验证码不能为空！");
            return;
        }

        CheckCodeBody checkCodeBody = new CheckCodeBody(mCode, mPhone);
        RequestUtils.checkCode(ModifyPhoneActivity.this, checkCodeBody, new MyObserver<VerifyAccountModel>(ModifyPhoneActivity.this) {
            @Override
            public void onSuccess(VerifyAccountModel model) {
                // A successful call can still reject the code: if isData is false, the server
                // message is shown and the phone change is not sent.
                if (model.isData()) {
                    modifyPhone();
                } else {
                    ToastUtils.show(model.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void modifyPhone() {
        // Uses the user id from the User extra and the mPhone read by modifyPhone(View).
        ModifyPhoneBody body = new ModifyPhoneBody(user.getUserId(), mPhone);
        RequestUtils.modifyPhone(this, body, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel model) {
                ToastUtils.show("修改成功，请重新登录");
                // Stores the new number as the saved user name; unlike the password change, the
                // saved password is not cleared.
                AppUtil.saveUserName(ModifyPhoneActivity.this, mPhone);
                AppManager.getAppManager().finishAllActivity();
                AppUtil.clearToken(ModifyPhoneActivity.this);
                AppUtil.setUserToken(null);
                startActivity(new Intent(ModifyPhoneActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });

    }

    public void sendCode(View view) {
        mPhone = viewBinding.etPhone.getText().toString().trim();
        // Presence and format are checked before the timer starts, so an invalid number neither
        // starts the countdown nor sends a request.
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.show("手机号不能为空！");
            return;
        } else if (!AppUtil.isPhoneNumberValid(mPhone)) {
            ToastUtils.show("请检查手机号是否正确！");
            return;
        }
        // The countdown starts before the request and keeps running if it fails.
        countDownTimer.start();

        RequestUtils.sendCode(this, mPhone, new MyObserver<BaseModel>(ModifyPhoneActivity.this) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Even on success, the toast shows the server's own msg.
                ToastUtils.show(baseModel.getMsg());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
