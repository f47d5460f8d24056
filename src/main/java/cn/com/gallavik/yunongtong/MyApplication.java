/*
 * Starts the application process. attachBaseContext first swaps in a language-adjusted context and
 * installs MultiDex, and then onCreate initializes each SDK in turn. Crash reports upload only
 * from the main process, which is found by reading the current pid's name from /proc. onCreate
 * also records the screen size and the large-text preference in public static fields that hold
 * process-wide state.
 */
package cn.com.gallavik.yunongtong;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import cn.com.gallavik.yunongtong.model.News;
import cn.com.gallavik.yunongtong.model.User;
import cn.com.gallavik.yunongtong.model.UserInfo;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.SPUtil;
import cn.jpush.android.api.JPushInterface;

import com.quavefen.mapbase.GTMap;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.dcloud.common.util.language.LanguageUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.MenuActionSheetItem;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {
    public static Context sContext;
    public static User user;
    public static UserInfo userInfo;
    public static String yphnToken;
    public static List<News> newsList = new ArrayList<>();
    public static int width;
    public static int height;
    public static boolean isBig = false;
    public static HashMap<String, IUniMP> mUniMPCaches = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();

        // The X5 callback only logs whether the web view core loaded and ignores core-init
        // completion.
        QbSdk.PreInitCallback cb=new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("app==", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        GTMap.init(this);
        QbSdk.initX5Environment(getApplicationContext(),cb);
        String processName = getProcessName(android.os.Process.myPid());

        // 设置是否为上报进程

        String packageName = MyApplication.sContext.getPackageName();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(sContext);
        // Upload is on when the name is null or equals the package name, so a secondary process
        // such as "pkg:remote" gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        if (getResources().getString(R.string.app_name).equals("赣农通")){
            CrashReport.initCrashReport(sContext, "YOUR_BUGLY_APP_ID_1", true);
        }else if(getResources().getString(R.string.app_name).equals("鹤农通")){
            CrashReport.initCrashReport(sContext, "YOUR_BUGLY_APP_ID_2", true);
        }else if(getResources().getString(R.string.app_name).equals("驻农通")){
            CrashReport.initCrashReport(sContext, "YOUR_BUGLY_APP_ID_3", true);
        }else{
            CrashReport.initCrashReport(sContext, "YOUR_BUGLY_APP_ID_4", true);
        }
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm. getDefaultDisplay(). getMetrics(metrics);
        // The size is measured once here, in whatever orientation the display has at startup.
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        float density = metrics.density;
        LogUtil.e("size==",width+"=="+height+"=="+density);
        XXPermissions.setScopedStorage(true);
        // SPUtil.init must run before getInstance on the next line, which reads the large-text
        // flag from this preferences file.
        SPUtil.init(this, "FingerprintLoginSP", Context.MODE_PRIVATE);
        isBig = SPUtil.getInstance().getBoolean("isBigText");
        MenuActionSheetItem item = new MenuActionSheetItem("关于", "gy");
        List<MenuActionSheetItem> sheetItems = new ArrayList<MenuActionSheetItem>();
        sheetItems.add(item);
        LogUtil.e("unimp", "onCreate----");
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(sheetItems)
                .setEnableBackground(false)
                .build();
        // The callback only logs the initialization outcome, and nothing here waits for it.
        DCUniMPSDK.getInstance().initialize(this, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean b) {
                LogUtil.e("unimp", "onInitFinished----" + b);
            }
        });
        ToastUtils.init(this);//toast工具类初始化
        /*打开推送log
        * 推送初始化
        * 获取sign
        * */
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        LogUtil.e("sign==", JPushInterface.getRegistrationID(this));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate, and the language-adjusted context becomes the base context,
        // so resources read in onCreate follow that language.
        Context context = LanguageUtil.updateContextLanguageAfterO(base, true);
        MultiDex.install(context);
        super.attachBaseContext(context);
    }
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name padded with NUL bytes, which trim strips because it
            // drops every character at or below a space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed on every path, including after the return above, and a failed
            // close is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
