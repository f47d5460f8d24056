/*
 * Runs the app's main screen: a five-slot tab bar swaps fragments inside one container, but slot 3
 * opens MapActivity after a permission request instead of showing its fragment. On creation it
 * sizes the toolbar, registers with EventBus, shows the first fragment, and starts the user-info
 * and version requests. It also offers fingerprint login setup when it was launched with a name
 * and password. Fingerprint results all pass through one shared callback that drives the verify
 * dialog and writes flags to SPUtil. Scanner results come back through onActivityResult: codes
 * with a fixed prefix go through a server check, a confirm dialog and a QR login, and other codes
 * open ScanResultActivity. EventBus refresh events update the unread-message badge, and two back
 * presses within two seconds exit the process.
 */
package cn.com.gallavik.yunongtong.hebi;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BaseActivity;
import cn.com.gallavik.yunongtong.activity.HomeSearchActivity;
import cn.com.gallavik.yunongtong.activity.MineActivity;
import cn.com.gallavik.yunongtong.activity.ScanResultActivity;
import cn.com.gallavik.yunongtong.activity.SuperviseMessageActivity;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.ActivityMainBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.fingerprint.FingerprintHelper;
import cn.com.gallavik.yunongtong.fragment.AddressBookFragment;
import cn.com.gallavik.yunongtong.fragment.BaseFragment;
import cn.com.gallavik.yunongtong.fragment.FindFragment;
import cn.com.gallavik.yunongtong.fragment.MapFragment;
import cn.com.gallavik.yunongtong.fragment.MineFragment;
import cn.com.gallavik.yunongtong.fragment.WorkbenchFragment;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.SuperviseAddModel;
import cn.com.gallavik.yunongtong.model.UpdateModel;
import cn.com.gallavik.yunongtong.model.UserInfo;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.FingerprintUtil;
import cn.com.gallavik.yunongtong.util.HorizontalLayoutManager;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.SPUtil;
import cn.com.gallavik.yunongtong.util.UITools;
import cn.com.gallavik.yunongtong.widget.CommonTipDialog;
import cn.com.gallavik.yunongtong.widget.FingerprintVerifyDialog;
import cn.com.gallavik.yunongtong.widget.UpdateDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavefen.mapbase.map.MapActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity supplies viewBinding for the ActivityMainBinding layout, which every view access
 * below goes through.
 */
public class HeMainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * onActivityResult matches on this value to recognise a result coming back from
     * ScanKitActivity.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * The same key reads the HmsScan out of the scanner's result intent and passes it on to
     * ScanResultActivity.
     */
    public static final String RESULT = "SCAN_RESULT";

    private FindFragment homeFragment;
    private AddressBookFragment addressBookFragment;
    private WorkbenchFragment workbenchFragment;
    private MapFragment mapFragment;
    private MineFragment mineFragment;
    private BottomNavigationView view;
    /**
     * Indexed by tab position 0–4 in the order built in onCreate. Slot 3 is never shown through
     * switchFragment, because a tab 3 click calls skipMap instead.
     */
    private BaseFragment[] fragments;
    /**
     * Index of the visible fragment. It starts at 0 because onCreate shows homeFragment first.
     */
    private int lastfragment;
    /**
     * Read from "isFirstLogin" with default true, and cleared just before the fingerprint prompt
     * is shown.
     */
    private boolean isFirst;
    private boolean isFromLogin = false;
    /**
     * True once fingerprint login has been enabled, as stored under
     * "sp_had_open_fingerprint_login".
     */
    private boolean isOpen;
    private FingerprintHelper helper;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always takes the toast branch.
     */
    private long exitTime = 0;
    private static final String NAME = "name";
    private static final String PWD = "pwd";
    private HeTabBarAdapter heTabBarAdapter;

    /**
     * Finishes the calling activity after starting this one, so back does not return to it. The
     * name and pwd extras later decide whether the fingerprint prompt appears, and they are saved
     * once fingerprint verification succeeds.
     */
    public static void skip(BaseActivity activity, String name, String pwd) {
        Intent intent = new Intent(activity, HeMainActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(PWD, pwd);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = AppUtil.getUserToken(this);
        // the token itself is not written to the log
        LogUtil.e("token==", token == null ? "null" : "***");
        viewBinding.flMsg.setVisibility(View.GONE);
        UITools.setStatusBarColor(this, Color.TRANSPARENT);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Toolbar height is the status bar height plus 44dp, so toolbar content sits below the
        // transparent status bar set just above.
        params.height = getStatusBar() + AppUtil.dip2px(this, 44);
        viewBinding.toolbar.setLayoutParams(params);
        // onDestroy pairs this with unregister. While registered, onChangeLanguageEvent receives
        // MessageEvent posts.
        EventBus.getDefault().register(this);
        homeFragment = new FindFragment();
        addressBookFragment = new AddressBookFragment();
        workbenchFragment = new WorkbenchFragment();
        mapFragment = new MapFragment();
        mineFragment = new MineFragment();
        // The array order fixes the tab positions that itemClickListener and switchFragment index
        // by.
        fragments = new BaseFragment[]{homeFragment, addressBookFragment, workbenchFragment, mapFragment, mineFragment};
        lastfragment = 0;
        // Only homeFragment is attached here. switchFragment adds each other fragment the first
        // time its tab is chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.realtabcontent, homeFragment).show(homeFragment).commit();
        heTabBarAdapter = new HeTabBarAdapter(this);
        HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(LinearLayout.VERTICAL, 5);
        viewBinding.tabhost.setLayoutManager(layoutManager);
        viewBinding.tabhost.setAdapter(heTabBarAdapter);
        // Tab clicks reach itemClickListener, which decides between switching fragments and
        // opening the map.
        heTabBarAdapter.setItemClickListener(itemClickListener);
        initFingerprintLogin();
        getUserInfo();
        getVersionInfo();
    }

    private void getVersionInfo() {
        // Only the first history entry is compared. The update dialog appears only when
        // AppUtil.isUpdate reports that entry as newer than the installed app.
        RequestUtils.updateVersion(this, "176", new MyObserver<UpdateModel>(this) {
            @Override
            public void onSuccess(UpdateModel updateModel) {
                LogUtil.e("version==", AppUtil.isUpdate(HeMainActivity.this, updateModel.getData().getHistory().get(0).getApp_version()) + "==");
                if (AppUtil.isUpdate(HeMainActivity.this, updateModel.getData().getHistory().get(0).getApp_version())) {
                    new UpdateDialog(HeMainActivity.this, updateModel.getData().getHistory().get(0)).show();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("user==error==", errorMsg);
            }
        });
    }

    private void skipMap() {
        // All four permissions must be granted before MapActivity opens. A partial grant (all ==
        // false) does nothing, and a permanent denial sends the user to the app's permission
        // settings.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent intent = new Intent(HeMainActivity.this, MapActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(HeMainActivity.this, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    private void initFingerprintLogin() {
        // Both flags are read before the delayed check below, so that check sees the values as
        // they were at creation.
        isOpen = SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login");
        isFirst = SPUtil.getInstance().getBoolean("isFirstLogin", true);
        helper = FingerprintHelper.getInstance();
        helper.init(getApplicationContext());
        // From here the shared callback receives every authentication event from the helper.
        helper.setCallback(callback);
        String name = getIntent().getStringExtra(NAME);
        String pwd = getIntent().getStringExtra(PWD);
        // Only a launch through skip with non-blank name and pwd can lead to the fingerprint
        // prompt.
        if (!(AppUtil.isBlank(name) || AppUtil.isBlank(pwd))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Shows the prompt only when the helper does not report -1, login is not
                    // already enabled, and this is the first login. isFirstLogin is cleared before
                    // the dialog shows, so the prompt appears at most once whether the user
                    // confirms or cancels.
                    if (helper.checkFingerprintAvailable(HeMainActivity.this) != -1 && !isOpen && isFirst) {
                        SPUtil.getInstance().putBoolean("isFirstLogin", false);
                        showOpenFingerprintLoginDialog();
                    }
                }
            }, 500);
        }
    }

    private CommonTipDialog openFingerprintLoginTipDialog;

    private void showOpenFingerprintLoginDialog() {
        // The dialog is created once and reused, and its text and listener are set again on each
        // call.
        if (openFingerprintLoginTipDialog == null) {
            openFingerprintLoginTipDialog = new CommonTipDialog(this);
        }
        openFingerprintLoginTipDialog.setSingleButton(false);
        openFingerprintLoginTipDialog.setContentText("您的设备支持指纹登录,是否现在开启?");
        openFingerprintLoginTipDialog.setOnDialogButtonsClickListener(new CommonTipDialog.OnDialogButtonsClickListener() {
            @Override
            public void onCancelClick(View view) {
                ToastUtils.show("您可在\"" + "我的" + "\"->\"" + "设置" + "\"里开通");
            }

            @Override
            public void onConfirmClick(View view) {
                openFingerprintLogin();
            }
        });
        openFingerprintLoginTipDialog.show();
    }

    /**
     * The same instance is handed to the helper in initFingerprintLogin and again in
     * openFingerprintLogin, and onDestroy detaches it.
     */
    private FingerprintHelper.SimpleAuthenticationCallback callback = new FingerprintHelper.SimpleAuthenticationCallback() {

        @Override
        public void onAuthenticationSucceeded(String value) {
            Log.e("tester", "HomeActivity->onAuthenticationSucceeded-> value:" + value);
            // The enabled flag is stored on any success. Fingerprint info and credentials are
            // saved only when the verify dialog is still showing.
            SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login", true);
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.dismiss();
                ToastUtils.show("指纹登录已开启");
                saveLocalFingerprintInfo();
                AppUtil.saveUserAndPassword(HeMainActivity.this, getIntent().getStringExtra(NAME), getIntent().getStringExtra(PWD));
            }
        }

        @Override
        public void onAuthenticationFail() {
            Log.e("tester", "HomeActivity->onAuthenticationFail");
            showFingerprintVerifyErrorInfo("指纹不匹配");
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            Log.e("tester", "HomeActivity->onAuthenticationError-> errorCode:" + errorCode + ",errString:" + errString);
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.dismiss();
            }
            // Cancellation errors, such as those after stopAuthenticate from the cancel button,
            // close the dialog quietly. Every other error shows its code and message in a tip
            // dialog.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                showTipDialog(errorCode, errString.toString());
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            Log.e("tester", "HomeActivity->onAuthenticationHelp-> helpCode:" + helpCode + ",helpString:" + helpString);
            showFingerprintVerifyErrorInfo(helpString.toString());
        }

        private void showTipDialog(final int errorCode, CharSequence errString) {
            if (fingerprintVerifyErrorTipDialog == null) {
                fingerprintVerifyErrorTipDialog = new CommonTipDialog(HeMainActivity.this);
            }
            fingerprintVerifyErrorTipDialog.setContentText("errorCode:" + errorCode + "," + errString);
            fingerprintVerifyErrorTipDialog.setSingleButton(true);
            // Confirming the error tip stops any authentication still running in the helper.
            fingerprintVerifyErrorTipDialog.setOnSingleConfirmButtonClickListener(new CommonTipDialog.OnDialogSingleConfirmButtonClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    helper.stopAuthenticate();
                }
            });
            fingerprintVerifyErrorTipDialog.show();
        }

        /**
         * 显示指纹验证失败信息
         *
         * @param message
         */
        private void showFingerprintVerifyErrorInfo(String message) {
            // Help and failure messages only replace the verify dialog's text while it is visible;
            // otherwise they are dropped.
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.setContentText(message);
            }
        }

        private void saveLocalFingerprintInfo() {
            // Stores the string FingerprintUtil builds for the current device under
            // "sp_local_fingerprint_info".
            SPUtil.getInstance().putString("sp_local_fingerprint_info", FingerprintUtil.getFingerprintInfoString(getApplicationContext()));
        }
    };

    private FingerprintVerifyDialog fingerprintVerifyDialog;
    private CommonTipDialog fingerprintVerifyErrorTipDialog;

    /**
     * 验证指纹
     */
    private void openFingerprintLogin() {
        Log.e("tester", "openFingerprintLogin");
        // 设备支持指纹识别直接读取指纹
        helper.generateKey();

        if (fingerprintVerifyDialog == null) {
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
        helper.setCallback(callback);
        helper.setPurpose(KeyProperties.PURPOSE_ENCRYPT);
        helper.authenticate();
    }


    /**
     * Opens MapActivity directly, without the permission request that the private skipMap()
     * performs.
     */
    public void skipMap(View view) {
        startActivity(new Intent(this, MapActivity.class));
    }


    /**
     * 监听底部导航的点击
     */
    private void toggleFragment(int position) {
        // Selecting the tab that is already shown does nothing, so the same fragment is never
        // hidden and shown in one step.
        if (lastfragment != position) {
            switchFragment(lastfragment, position);
            lastfragment = position;
        }
    }

    private void switchFragment(int lastfragment, int index) {
        //切换frament模式
        //1.ref上一个frament，2.tx添加或者显示当前frament，3.commit
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous fragment is hidden rather than removed, so its instance and views stay
        // attached for the next switch.
        transaction.hide(fragments[lastfragment]);//隐藏上一个
        //判断是否添加
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.realtabcontent, fragments[index]);
        }
        // commitAllowingStateLoss still commits after the activity state is saved, but the change
        // can be lost if that state is later restored.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Re-clicking the highlighted tab is ignored. For position 3 the adapter index is not
            // updated, so the highlight stays on the previous tab while the map opens.
            if (heTabBarAdapter.getIndex() == position) return;
            if (position != 3) {
                toggleFragment(position);
                heTabBarAdapter.setIndex(position);
            } else {
                skipMap();
            }

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms shows the toast and sets exitTime. A second press at
            // 11500 ms (1500 ms apart) exits, but one at 12500 ms (2500 ms apart) shows the toast
            // again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), R.string.again_exit,
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            // Returning true consumes the back press, so the default finish never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getUserInfo() {
        RequestUtils.userInfo(this, new MyObserver<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                LogUtil.e("user==", userInfo);
                // The response is stored in MyApplication's static fields, and the role tag is
                // copied onto the user object there.
                MyApplication.userInfo = userInfo;
                MyApplication.user = userInfo.getUser();
                MyApplication.user.setRoleTag(userInfo.getRoleTag());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("user==error==", errorMsg);
            }
        });
    }

    public void skipMine(View view) {
        startActivity(new Intent(this, MineActivity.class));
    }

    public void skipMsg(View view) {
        startActivity(new Intent(this, SuperviseMessageActivity.class));
    }

    public void skipScan(View view) {
        XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    Intent intent = new Intent(HeMainActivity.this, ScanKitActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(HeMainActivity.this, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    public void skipSearch(View view) {
        startActivity(new Intent(this, HomeSearchActivity.class));
    }

    private void getUnreadCount() {
        RequestUtils.getUnreadCount(this, new MyObserver<SuperviseAddModel>(this) {
            @Override
            public void onSuccess(SuperviseAddModel superviseAddModel) {
                // Returns early if viewBinding is null, before any badge view is touched.
                if (viewBinding == null) {
                    return;
                }
                // Below 1 the badge is hidden, 1–99 shows the exact number, and 100 or more shows
                // "99+". For example, 5 shows "5" and 150 shows "99+".
                if (superviseAddModel.getData() < 1) {
                    viewBinding.tvMsgNum.setVisibility(View.GONE);
                } else {
                    viewBinding.tvMsgNum.setVisibility(View.VISIBLE);
                    if (superviseAddModel.getData() < 100) {
                        viewBinding.tvMsgNum.setText(superviseAddModel.getData() + "");
                    } else {
                        viewBinding.tvMsgNum.setText("99+");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    /**
     * Delivered on the main thread so the badge views can be updated. Only events whose
     * isRefresh() is true start the unread-count request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(MessageEvent event) {
        if (event.isRefresh()) {
            getUnreadCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Authentication is stopped only while the verify dialog is up. The callback is then
        // cleared so the helper instance from getInstance no longer calls into this activity.
        if (helper != null) {
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                helper.stopAuthenticate();
            }
            helper.setCallback(null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("result==", requestCode + "==" + resultCode);
        // Only RESULT_OK results that carry data are examined; anything else is ignored after
        // logging.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                HmsScan hmsScan = data.getParcelableExtra(RESULT);
                if (hmsScan != null) {
                    LogUtil.e("result==", requestCode + "==" + resultCode + "==" + hmsScan.getOriginalValue());
                    // Example: a scan of "nynctAB12" calls checkQRCode("AB12"). replace removes
                    // every occurrence of the prefix, not only the leading one.
                    if (hmsScan.getOriginalValue().startsWith("nynct")) {
                        checkQRCode(hmsScan.getOriginalValue().replace("nynct", ""));
                    } else {
                        Intent result = new Intent(this, ScanResultActivity.class);
                        result.putExtra(RESULT, hmsScan);
                        startActivity(result);
                    }
                }
            }
        }
    }

    private void checkQRCode(String sid) {
        // On success, the server message returned by the check is passed as the sid for the login
        // step.
        RequestUtils.checkQRCode(this, sid, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                login(baseModel.getMsg());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                AppUtil.showDialog(HeMainActivity.this, errorMsg);
            }
        });
    }

    private void login(String sid) {
        // Cancel only closes the dialog, and confirm closes it and then starts loginByQRCode with
        // the same sid.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("现在登录？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dio, int which) {
                dio.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dio, int which) {
                dio.dismiss();
                loginByQRCode(sid);
            }
        }).create();
        dialog.show();
        // The window is resized after show(). For example, a 1080-pixel-wide display gives a
        // dialog width of 1026.
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void loginByQRCode(String sid) {
        // The server's message, or the error text on failure, is shown as a toast; nothing else
        // changes on this screen.
        RequestUtils.loginByQRCode(this, sid, new MyObserver<BaseModel>(this) {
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
}
