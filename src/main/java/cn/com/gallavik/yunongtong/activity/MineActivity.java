/*
 * Shows the signed-in user's profile screen, with entries for settings, account pages, history,
 * cache clearing, updates, sharing and logout. onCreate sizes the header and fills in the name and
 * avatar, taken from MyApplication.user or from a request. It also reads the cache size and starts
 * an update check, whose newest entry is kept in history for the update row. A single click
 * listener dispatches every tappable view by id to a small navigation or dialog method. Logout and
 * cache clearing both go through a confirm dialog sized to 95% of the screen width.
 */
package cn.com.gallavik.yunongtong.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import cn.com.gallavik.yunongtong.BuildConfig;
import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityMineBinding;
import cn.com.gallavik.yunongtong.db.NewsHistoryDao;
import cn.com.gallavik.yunongtong.model.BaseModel;
import cn.com.gallavik.yunongtong.model.UpdateModel;
import cn.com.gallavik.yunongtong.model.UserInfo;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;
import cn.com.gallavik.yunongtong.util.DataCleanManager;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;
import cn.com.gallavik.yunongtong.util.UITools;
import cn.com.gallavik.yunongtong.widget.UpdateDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

public class MineActivity extends BaseActivity<ActivityMineBinding> {
    /**
     * Shown in the cache label; it stays "0KB" if reading the real size throws.
     */
    private String dataCache = "0KB";
    /**
     * Used only when the user confirms clearing the cache, to delete the stored news history
     * records.
     */
    private NewsHistoryDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UITools.setStatusBarColor(this, Color.TRANSPARENT);
        // The cast requires flTop's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.flTop.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height covers the status bar plus 220 dp, so the header also spans the status bar
        // area; if dip2px gives 660 px for 220 dp and the bar is 72 px, the height is 732 px.
        layoutParams.height = getStatusBar() + AppUtil.dip2px(MineActivity.this, 220);
        viewBinding.flTop.setLayoutParams(layoutParams);
        getUserInfo();
        viewBinding.ivSet.setOnClickListener(clickListener);
        viewBinding.llUserInfo.setOnClickListener(clickListener);
        viewBinding.tvRank.setOnClickListener(clickListener);
        viewBinding.llModifyPassword.setOnClickListener(clickListener);
        // Shows the installed versionName from getVersion, which is blank if it cannot be read.
        viewBinding.tvVersion.setText("当前版本：" + getVersion(this));
        viewBinding.llAddressBook.setOnClickListener(clickListener);
        viewBinding.llFavorite.setOnClickListener(clickListener);
        viewBinding.llDataReported.setOnClickListener(clickListener);
        viewBinding.llHistory.setOnClickListener(clickListener);
        viewBinding.llLike.setOnClickListener(clickListener);
        viewBinding.llUpdate.setOnClickListener(clickListener);
        viewBinding.tvLogout.setOnClickListener(clickListener);
        viewBinding.llClear.setOnClickListener(clickListener);
        viewBinding.llAbout.setOnClickListener(clickListener);
        viewBinding.llShare.setOnClickListener(clickListener);
        viewBinding.llCourse.setOnClickListener(clickListener);
        viewBinding.tvAgreement.setOnClickListener(clickListener);
        // Any failure while measuring the cache is ignored, and the default label is kept.
        try {
            dataCache = DataCleanManager.getTotalCacheSize(MineActivity.this);
        }catch (Exception e){

        }
        viewBinding.tvCache.setText(dataCache);
        checkUpdate();
        // Created after the cache size is read; only clearCache's confirm action uses it.
        dao = new NewsHistoryDao(this);
        // Hides the ranking entry for one particular app_name value.
        if(getResources().getString(R.string.app_name).equals("鹤农通")) {
            viewBinding.tvRank.setVisibility(View.GONE);
        }
    }

    private void getUserInfo(){
        // The user cached in MyApplication is reused, so the request is sent only while it is
        // null.
        if(MyApplication.user!=null){
            initUser();
            return;
        }
        RequestUtils.userInfo(this, new MyObserver<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                LogUtil.e("user==", userInfo);
                MyApplication.user = userInfo.getUser();
                initUser();
            }

            // A failed request leaves the name and avatar as they are in the layout.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void initUser(){
        viewBinding.tvUsername.setText(MyApplication.user.getNickName());
        RequestOptions options = new RequestOptions().error(R.drawable.ic_user);
        // The user's avatar path is appended to Constants.MAIN_URL; if loading fails, Glide shows
        // ic_user.
        Glide.with(MineActivity.this).load(Constants.MAIN_URL + MyApplication.user.getAvatar()).apply(options)
                .into(viewBinding.ivAvatar);
    }

    private void skipAbout(){
        startActivity(new Intent(MineActivity.this, AboutActivity.class));
    }

    private void skipAgreement(){
        AgreementActivity.skipAgreementByAbout(this, true);
    }

    /**
     * Newest release entry from checkUpdate; it stays null until that request succeeds with a
     * non-empty history.
     */
    private UpdateModel.History history;

    /**
     * 与 MineFragment 相同：取服务器最新版本，有新版本时显示红点
     */
    private void checkUpdate(){
        // The id sent depends on BuildConfig.FLAVOR. The first history entry is treated as the
        // newest release, and tvNew is shown only when AppUtil.isUpdate reports it as newer than
        // this install.
        RequestUtils.updateVersion(this, BuildConfig.FLAVOR.equals("hebi") ? "176" : "128", new MyObserver<UpdateModel>(this) {
            @Override
            public void onSuccess(UpdateModel model) {
                if (model == null || model.getData() == null || model.getData().getHistory() == null || model.getData().getHistory().size() == 0) {
                    return;
                }
                history = model.getData().getHistory().get(0);
                if (AppUtil.isUpdate(MineActivity.this, history.getApp_version())) {
                    viewBinding.tvNew.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("user==error==", errorMsg);
            }
        });
    }

    private void update(){
        // Tapping update before the check has returned, or after it failed or found no entries,
        // does nothing.
        if(history == null){
            return;
        }
        // Checks again against the stored entry: a newer version opens UpdateDialog, and otherwise
        // a toast says the app is current.
        if(AppUtil.isUpdate(this, history.getApp_version())){
            new UpdateDialog(this, history).show();
        }else{
            ToastUtils.show("已是最新版本");
        }
    }

    private void skipAddressBook(){
        startActivity(new Intent(MineActivity.this, AddressBookActivity.class));
    }

    private void skipFavorite(){
        startActivity(new Intent(MineActivity.this, FavoriteActivity.class));
    }

    private void skipModifyPassword(){
        startActivity(new Intent(MineActivity.this, ModifyPasswordActivity.class));
    }

    private void skipUserInfo(){
        // Passes the cached MyApplication.user, which is still null if the user request has not
        // returned yet.
        UserInfoActivity.skip(this, MyApplication.user);
    }

    private void skipLike(){
        startActivity(new Intent(MineActivity.this, LikeActivity.class));
    }

    private void skipHistory(){
        startActivity(new Intent(MineActivity.this, HistoryActivity.class));
    }

    private void skipSet(){
        startActivity(new Intent(MineActivity.this, SetActivity.class));
    }

    private String getUserCourseByCode(){
        // The version code from AppUtil is sent as the code query parameter of the course page
        // address.
        return "http://203.0.113.10:8082/jiaocheng_v3.php?code="+AppUtil.getVersionCode(this);
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    private String getVersion(Context context) {
        String versionName = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context
                    .getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void clearCache(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("是否清空缓存？")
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
                        // Runs only after confirmation: it clears the cache through
                        // DataCleanManager, deletes all history records and resets the label
                        // without measuring again.
                        DataCleanManager.clearAllCache(MineActivity.this);
                        dao.deleteAllRecords();
                        viewBinding.tvCache.setText("0KB");
                    }
                }).create();
        alertDialog.show();
        // Size and gravity are applied once the dialog is shown; on a display 1080 px wide, the
        // width becomes 1026 px.
        Window dialogWindow = alertDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void logout(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("退出登录？")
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
                        userLogout();
                    }
                }).create();
        alertDialog.show();
        // Same sizing as the cache dialog: 95% of the display width, centred.
        Window dialogWindow = alertDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void userLogout(){
        // Both outcomes call reLogin, so the local sign-out happens even when the server request
        // fails.
        RequestUtils.userLogout(this, new MyObserver<BaseModel>(this) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                reLogin();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                reLogin();
            }
        });
    }

    private void reLogin(){
        // Every tracked activity is closed, then the token, saved credentials and cached user are
        // cleared, and finally the sign-in screen is started and this activity is finished.
        AppManager.getAppManager().finishAllActivity();
        AppUtil.clearToken(this);
        AppUtil.clearUserAndPassword(this);
        AppUtil.setUserToken(null);
        // Nulling MyApplication.user makes getUserInfo fetch the user again the next time this
        // screen opens.
        MyApplication.user = null;
        MyApplication.yphnToken = null;
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each of the 16 views registered in onCreate has one case here, matched by its layout
            // id.
            switch(v.getId()){
                case R.id.iv_set://设置
                    skipSet();
                    break;
                case R.id.ll_user_info://个人信息
                    skipUserInfo();
                    break;
                case R.id.tv_rank:
                    // The ranking page address is passed through AppUtil.formatURL before it is
                    // loaded.
                    BrowserActivity.skip(MineActivity.this,"登录排行榜",
                            AppUtil.formatURL("http://203.0.113.10:8082/ApplicationUsage/tel/index.html"));
                    break;
                case R.id.tv_logout://退出
                    logout();
                    break;
                case R.id.ll_modify_password://修改密码
                    skipModifyPassword();
                    break;
                case R.id.ll_address_book://通讯录
                    skipAddressBook();
                    break;
                case R.id.ll_favorite://我的收藏
                    skipFavorite();
                    break;
                case R.id.ll_history://浏览历史
                    skipHistory();
                    break;
                case R.id.ll_like://我的点赞
                    skipLike();
                    break;
                case R.id.ll_update://检测更新
                    update();
                    break;
                case R.id.ll_clear://清除缓存
                    clearCache();
                    break;
                case R.id.ll_about://关于APP
                    skipAbout();
                    break;
                case R.id.ll_share:
                    showShareDialog();
                    break;
                case R.id.ll_data_reported://资料上报
                    BrowserActivity.skip(MineActivity.this,"资料上报","http://forms.example/report");
                    break;
                case R.id.ll_course:
                    String title = getResources().getString(R.string.app_name);
                    // Three app_name values open the in-app DevelopActivity instead of the web
                    // course page.
                    if (title.equals("赣农通")||title.equals("鹤农通")||title.equals("驻农通")) {
                        startActivity(new Intent(MineActivity.this,DevelopActivity.class));
                    }else {
                        BrowserActivity.skip(MineActivity.this, "使用教程", getUserCourseByCode());
                    }
                    break;
                case R.id.tv_agreement:
                    skipAgreement();
                    break;
            }
        }
    };

    public void showShareDialog() {
        // Inflated without a parent, so the layout size comes from setContentView below, which
        // makes it fill the dialog.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        // A back press or a touch outside the dialog dismisses it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(customView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
