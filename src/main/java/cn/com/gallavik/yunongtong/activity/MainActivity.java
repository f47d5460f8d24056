package cn.com.gallavik.yunongtong.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.adapter.TabBarAdapter;
import cn.com.gallavik.yunongtong.databinding.ActivityMainBinding;
import cn.com.gallavik.yunongtong.event.MessageEvent;
import cn.com.gallavik.yunongtong.fingerprint.FingerprintHelper;
import cn.com.gallavik.yunongtong.fragment.BaseFragment;
import cn.com.gallavik.yunongtong.fragment.CockpitFragment;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    public static final String RESULT = "SCAN_RESULT";
    private static final String NAME = "name";
    private static final String PWD = "pwd";

    //当前页面
    private int lastfragment;
    private boolean isFromLogin = false;

    //子 Fragment
    private FindFragment homeFragment;
    private CockpitFragment cockpitFragment;
    private WorkbenchFragment workbenchFragment;
    private MapFragment mapFragment;
    private MineFragment mineFragment;
    private BaseFragment[] fragments;

    private BottomNavigationView view;

    private int oaNum = 0, superviseNum = 0;
    private long exitTime = 0;

    private TabBarAdapter tabBarAdapter;
    private FingerprintVerifyDialog fingerprintVerifyDialog;
    private boolean isOpen, isFirst;
    private CommonTipDialog openFingerprintLoginTipDialog;
    private CommonTipDialog fingerprintVerifyErrorTipDialog;

    private FingerprintHelper helper;


    private FingerprintHelper.SimpleAuthenticationCallback callback = new FingerprintHelper.SimpleAuthenticationCallback() {

        @Override
        public void onAuthenticationSucceeded(String value) {
            Log.e("appdev", "HomeActivity->onAuthenticationSucceeded-> value:" + value);
            SPUtil.getInstance().putBoolean("sp_had_open_fingerprint_login", true);
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.dismiss();
                ToastUtils.show("指纹登录已开启");
                saveLocalFingerprintInfo();
                AppUtil.saveUserAndPassword(MainActivity.this, getIntent().getStringExtra(NAME), getIntent().getStringExtra(PWD));
            }

        }

        private void saveLocalFingerprintInfo() {
            SPUtil.getInstance().putString("sp_local_fingerprint_info", FingerprintUtil.getFingerprintInfoString(getApplicationContext()));
        }


        @Override
        public void onAuthenticationFail() {
            Log.e("appdev", "HomeActivity->onAuthenticationFail");
            showFingerprintVerifyErrorInfo("指纹不匹配");
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            Log.e("appdev", "HomeActivity->onAuthenticationError-> errorCode:" + errorCode + ",errString:" + errString);
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.dismiss();
            }
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                showTipDialog(errorCode, errString.toString());
            }
        }

        private void showTipDialog(int errorCode, CharSequence errString) {
            if (fingerprintVerifyErrorTipDialog == null) {
                fingerprintVerifyErrorTipDialog = new CommonTipDialog(MainActivity.this);
            }
            fingerprintVerifyErrorTipDialog.setContentText("errorCode:" + errorCode + "," + errString);
            fingerprintVerifyErrorTipDialog.setSingleButton(true);
            fingerprintVerifyErrorTipDialog.setOnSingleConfirmButtonClickListener(new CommonTipDialog.OnDialogSingleConfirmButtonClickListener() {
                @Override
                public void onConfirmClick(View view) {
                    helper.stopAuthenticate();
                }
            });
            fingerprintVerifyErrorTipDialog.show();
        }

        private void showFingerprintVerifyErrorInfo(String info) {
            if (fingerprintVerifyDialog != null && fingerprintVerifyDialog.isShowing()) {
                fingerprintVerifyDialog.setContentText(info);
            }
        }


        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            Log.e("appdev", "HomeActivity->onAuthenticationHelp-> helpCode:" + helpCode + ",helpString:" + helpString);
            showFingerprintVerifyErrorInfo(helpString.toString());
        }
    };

    public static void skip(BaseActivity activity, String name, String pwd) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(PWD, pwd);
        activity.startActivity(intent);
        activity.finish();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (tabBarAdapter.getIndex() == position) {
                return;
            }
            if (position != 3) {
                toggleFragment(position);
                tabBarAdapter.setIndex(position);
            }else {
                skipMap();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UITools.setStatusBarColor(this, 0);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getStatusBar() + AppUtil.dip2px(this, 44);
        viewBinding.toolbar.setLayoutParams(params);

        //使用 EventBus
        EventBus.getDefault().register(this);

        //初始化 Fragment
        homeFragment = new FindFragment();
        cockpitFragment = new CockpitFragment();
        workbenchFragment = new WorkbenchFragment();
        mapFragment = new MapFragment();
        mineFragment = new MineFragment();

        fragments = new BaseFragment[]{homeFragment, cockpitFragment, workbenchFragment, mapFragment, mineFragment};

        lastfragment = 0;//0是主界面

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        supportFragmentManager.beginTransaction().replace(R.id.realtabcontent, homeFragment)
                .show(homeFragment)
                .commit();

        tabBarAdapter = new TabBarAdapter(this);
        HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(1, 5);
        viewBinding.tabhost.setLayoutManager(layoutManager);
        viewBinding.tabhost.setAdapter(tabBarAdapter);
        tabBarAdapter.setItemClickListener(itemClickListener);

        initFingerprintLogin();

        //获取用户信息
        getUserInfo();
        getVersionInfo();
        getUnreadCount();


        //TBS 内核设置
        Map<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

    }

    private void skipMap() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION,Permission.WRITE_EXTERNAL_STORAGE,Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent startIntent = new Intent(MainActivity.this, MapActivity.class);
                            startActivity(startIntent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    private void initFingerprintLogin() {
        isOpen = SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login");
        isFirst = SPUtil.getInstance().getBoolean("isFirstLogin", true);

        helper = FingerprintHelper.getInstance();
        helper.init(getApplicationContext());
        helper.setCallback(callback);

        String name = getIntent().getStringExtra(NAME);
        String pwd = getIntent().getStringExtra(PWD);


        if (AppUtil.isBlank(name) || AppUtil.isBlank(pwd)) {
            return;
        }

        //指纹验证
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (helper.checkFingerprintAvailable(MainActivity.this) != -1) {
                    if (!isOpen && isFirst) {
                        SPUtil.getInstance().putBoolean("isFirstLogin", false);
                        showOpenFingerprintLoginDialog();
                    }
                }
            }
        }, 500);
    }

    private void showOpenFingerprintLoginDialog() {
        if (openFingerprintLoginTipDialog == null) {
            openFingerprintLoginTipDialog = new CommonTipDialog(this);
        }
        openFingerprintLoginTipDialog.setSingleButton(false);
        openFingerprintLoginTipDialog.setContentText("您的设备支持指纹登录,是否现在开启?");
        openFingerprintLoginTipDialog.setOnDialogButtonsClickListener(new CommonTipDialog.OnDialogButtonsClickListener() {
            @Override
            public void onCancelClick(View view) {
                ToastUtils.show("您可在\"我的\"->\"设置\"里开通");
            }

            @Override
            public void onConfirmClick(View view) {
                openFingerprintLogin();
            }
        });
        openFingerprintLoginTipDialog.show();
    }

    private void openFingerprintLogin() {
        Log.e("appdev", "openFingerprintLogin");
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

    public void skipMap(View v) {
        startActivity(new Intent(this, MapActivity.class));
    }

    private void toggleFragment(int index) {

        if (lastfragment != index) {
            switchFragment(lastfragment, index);
            lastfragment = index;
        }
    }

    /**
     * 如果当前的不是最后的Fragment 切换
     */
    private void switchFragment(int lastfragment, int index) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.hide(fragments[lastfragment]);//隐藏上个Fragment
        if (fragments[index].isAdded() == false) {
            transaction.add(R.id.realtabcontent, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();

    }

    /**
     * 监听 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (lastfragment == 1 && cockpitFragment.isCanGoBack()) {
                cockpitFragment.goBack();
                return true;
            }

            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), R.string.again_exit, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检测版本号
     */
    private void getVersionInfo() {
        RequestUtils.updateVersion(this, "128", new MyObserver<UpdateModel>(this) {
            @Override
            public void onSuccess(UpdateModel data) {
                LogUtil.e("version==", AppUtil.isUpdate(MainActivity.this, data.getData().getHistory().get(0).getApp_version()) + "==");
                if (AppUtil.isUpdate(MainActivity.this, data.getData().getHistory().get(0).getApp_version())) {
                    UpdateDialog updateDialog = new UpdateDialog(MainActivity.this, data.getData().getHistory().get(0));
                    updateDialog.show();
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("user==error==", errorMsg);

            }
        });
    }

    private void getUserInfo() {
        RequestUtils.userInfo(this, new MyObserver<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo data) {
                LogUtil.e("user==", data);
                MyApplication.userInfo = data;
                MyApplication.user = data.getUser();
                MyApplication.user.setRoleTag(data.getRoleTag());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("user==error==", errorMsg);
            }
        });
    }

    public void skipMine(View v) {
        startActivity(new Intent(this, MineActivity.class));
    }

    public void skipMsg(View view) {
        startActivity(new Intent(this, MessageActivity.class));
    }

    public void skipScan(View view) {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(MainActivity.this, ScanKitActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝，您可在设置里手动修改");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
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
            public void onSuccess(SuperviseAddModel data) {
                if (viewBinding == null) {
                    return;
                }
                superviseNum = data.getData();
                int num = oaNum + superviseNum;
                if (num < 1) {
                    viewBinding.tvMsgNum.setVisibility(View.GONE);
                } else {
                    viewBinding.tvMsgNum.setVisibility(View.VISIBLE);
                    if (num < 100) {
                        viewBinding.tvMsgNum.setText(num + "");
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(MessageEvent event) {
        LogUtil.e("event==", event.getNum() + "=" + event.isRefresh() + "=" + event.isOaRefresh());
        if (event.isRefresh()) {
            getUnreadCount();
        } else if (event.isOaRefresh()) {

        } else {
            if (event.getNum() == oaNum) {
                return;
            }
            oaNum = event.getNum();
            int num = oaNum + superviseNum;
            if (num < 1) {
                viewBinding.tvMsgNum.setVisibility(View.GONE);
            } else {
                viewBinding.tvMsgNum.setVisibility(View.VISIBLE);
                if (num < 100) {
                    viewBinding.tvMsgNum.setText(num + "");
                } else {
                    viewBinding.tvMsgNum.setText("99+");
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                HmsScan hmsScan = data.getParcelableExtra(RESULT);
                if (hmsScan != null) {
                    LogUtil.e("result==", requestCode + "==" + resultCode + "==" + hmsScan.getOriginalValue());
                    if (hmsScan.getOriginalValue().startsWith("nynct")) {
                        checkQRCode(hmsScan.getOriginalValue().replace("nynct", ""));
                    } else {
                        //跳转到扫描结果页
                        Intent intent = new Intent(this, ScanResultActivity.class);
                        intent.putExtra(RESULT, hmsScan);
                        startActivity(intent);
                    }
                }

            }
        }
    }

    private void checkQRCode(String sid) {
        RequestUtils.checkQRCode(this, sid, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel data) {
                login(data.getMsg());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                AppUtil.showDialog(MainActivity.this, errorMsg);
            }
        });
    }

    private void login(String sid) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("现在登录？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loginByQRCode(sid);
                    }
                })
                .create();
        alertDialog.show();
        //设置宽度
        Window window = alertDialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (defaultDisplay.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

    private void loginByQRCode(String sid) {
        RequestUtils.loginByQRCode(this, sid, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel data) {
                ToastUtils.show(data.getMsg());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

}
