/*
 * Splash screen that picks the first real screen: after a fixed delay it opens a main activity if
 * a token is stored, otherwise LoginActivity. When a saved phone and password exist it also
 * re-logs in at startup. Both the delayed runnable and the login callback call jump(), which
 * proceeds only after the delay has passed and no login is pending.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.databinding.ActivityLeadBinding;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.model.UserLogin;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

public class LeadActivity extends BaseActivity<ActivityLeadBinding> {

    //延迟两秒
    private int time = 2000;
    /**
     * Default target, replaced in jump() only when canAutoLogin() finds a stored token.
     */
    private Class cls = LoginActivity.class;
    private String mPhone;
    private String mPwd;
    /**
     * True while a startup re-login is awaited; set only when the device is online, so offline the
     * delay alone releases jump().
     */
    private boolean mLoginPending;
    private boolean mDelayDone;

    public LeadActivity() {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (canReLogin()) {
            mLoginPending = MyObserver.isConnected(this);
            login();
        }

        //使用handler的postDelayed方法,延迟后执行跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDelayDone = true;
                jump();
            }
        }, time);

    }

    private void jump() {
        // Whichever of the timer or the login callback completes last passes this check and
        // navigates.
        if (!mDelayDone || mLoginPending)
            return;
        //跳转主界面
        if (canAutoLogin()) {
            // When the app_name resource equals this literal, HeMainActivity is used, otherwise
            // MainActivity.
            if ((getResources().getString(R.string.app_name)).equals("鹤农通")) {
                cls = HeMainActivity.class;
            } else {
                cls = MainActivity.class;
            }
        }
        startActivity(new Intent(LeadActivity.this, cls));
        finish();
    }

    private void login() {
        RequestUtils.userLogin(this, new LoginBody(mPhone, mPwd), new MyObserver<UserLogin>(this) {

            @Override
            public void onSuccess(UserLogin login) {
                AppUtil.saveToken(LeadActivity.this, login.getToken());
                AppUtil.saveSSOToken(LeadActivity.this, login.getSso_token());

                AppUtil.saveUserAndPassword(LeadActivity.this, mPhone, mPwd);
                AppUtil.setUserToken(login.getToken());
                AppUtil.setSSOToken(login.getSso_token());
                // Tokens are saved to disk before the gate is released, so canAutoLogin() in
                // jump() finds one.
                mLoginPending = false;
                jump();

            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // Clearing disk and memory tokens makes canAutoLogin() return false, so jump()
                // opens LoginActivity.
                AppUtil.clearToken(LeadActivity.this);
                AppUtil.setUserToken(null);
                AppUtil.setSSOToken(null);
                MyApplication.user = null;
                MyApplication.yphnToken = null;
                mLoginPending = false;
                jump();
            }
        });
    }
    /**
     * Must run before login(), which reads mPhone and mPwd; true only when both are non-blank.
     */
    private boolean canReLogin() {
        mPhone = AppUtil.readName(this);
        mPwd = AppUtil.readPassword(this);
        return !AppUtil.isBlank(mPhone) && !AppUtil.isBlank(mPwd);
    }


    /**
     * Returns true when a non-blank token is stored, first copying it into memory if the in-memory
     * token is empty.
     */
    private boolean canAutoLogin() {
        String token = AppUtil.readToken(this);
        if (!AppUtil.isBlank(token)){
            if (TextUtils.isEmpty(AppUtil.getUserToken(this))) {
                AppUtil.setUserToken(token);
            }

            return true;
        }else {
            return false;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
