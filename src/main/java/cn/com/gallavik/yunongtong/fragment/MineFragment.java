/*
 * Builds the profile tab: on view creation it sizes the header, shows the user, version and cache
 * size, starts an update check and wires the rows to one shared click listener. That listener
 * dispatches by view id to helpers that open other screens, show confirm dialogs or act on the
 * update result. The update check stores the newest history entry in a field that the update row
 * later reads, so a tap before the response arrives does nothing. Logging out clears the session
 * state held in MyApplication and AppUtil and restarts at the sign-in screen.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AboutActivity;
import cn.com.gallavik.yunongtong.activity.AddressBookActivity;
import cn.com.gallavik.yunongtong.activity.AgreementActivity;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.DevelopActivity;
import cn.com.gallavik.yunongtong.activity.FavoriteActivity;
import cn.com.gallavik.yunongtong.activity.HistoryActivity;
import cn.com.gallavik.yunongtong.activity.LikeActivity;
import cn.com.gallavik.yunongtong.activity.ModifyPasswordActivity;
import cn.com.gallavik.yunongtong.activity.SetActivity;
import cn.com.gallavik.yunongtong.activity.SignInActivity;
import cn.com.gallavik.yunongtong.activity.UserInfoActivity;
import cn.com.gallavik.yunongtong.databinding.FragmentMineBinding;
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
import cn.com.gallavik.yunongtong.widget.UpdateDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Text shown in the cache row; it keeps the "0KB" default if measuring the cache throws.
     */
    private String dataCache = "0KB";
    /**
     * Created in onViewCreated; clearCache uses it to delete all stored news history, so the clear
     * dialog relies on onViewCreated having run.
     */
    private NewsHistoryDao dao;
    /**
     * Newest release entry from the last successful update check; it stays null until then, which
     * makes update() return without doing anything.
     */
    private UpdateModel.History history;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header's parent must be a LinearLayout, otherwise this cast throws. The height is
        // the status bar plus 160dp: with a 24px status bar and dip2px returning 320 for 160dp,
        // the header is 344px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.flTop.getLayoutParams();
        //设置高度
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = getStatusBar() + AppUtil.dip2px(getActivity(), 160);
        viewBinding.flTop.setLayoutParams(params);

        // Uses the cached MyApplication.user when present and otherwise fetches it, so the name
        // and avatar may fill in after this method returns.
        getUserInfo();
        // These views share clickListener, which routes by view id; a new row needs both a
        // listener here and a case there.
        viewBinding.ivSet.setOnClickListener(clickListener);
        viewBinding.llUserInfo.setOnClickListener(clickListener);
        viewBinding.tvRank.setOnClickListener(clickListener);
        viewBinding.llModifyPassword.setOnClickListener(clickListener);
        viewBinding.tvVersion.setText("当前版本：" + AppUtil.getVersion(getActivity()));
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
        // Any failure while measuring the cache is swallowed, leaving the "0KB" default.
        try {
            dataCache = DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception ignored) {
        }
        viewBinding.tvCache.setText(dataCache);

        // The request is asynchronous; its result only sets the badge and the history field.
        checkUpdate();
        dao = new NewsHistoryDao(getActivity());

        // One app flavor, recognised by its app_name string, hides the ranking entry.
        if (getResources().getString(R.string.app_name).equals("鹤农通")) {
            viewBinding.tvRank.setVisibility(View.GONE);
        }
    }

    private void checkUpdate() {
        // The version value sent to the server is 128 by default and 176 for one flavor selected
        // by app_name; it is passed on as a string.
        String version = "128";
        String appName = getResources().getString(R.string.app_name);
        if (appName.equals("鹤农通")) {
            version = "176";
        }
        // The host activity must be an RxAppCompatActivity, or this cast throws.
        RequestUtils.updateVersion((RxAppCompatActivity) getActivity(), version, new MyObserver<UpdateModel>(getActivity()) {
            @Override
            public void onSuccess(UpdateModel model) {
                // A missing body or an empty history list leaves history null, so the badge stays
                // hidden and update() does nothing.
                if (model == null || model.getData() == null) {
                    return;
                }
                if (model.getData().getHistory() == null || model.getData().getHistory().size() == 0) {
                    return;
                }
                // Only the first history entry is taken as the newest release; the new-version
                // badge appears when AppUtil.isUpdate returns true for its version.
                history = model.getData().getHistory().get(0);
                if (AppUtil.isUpdate(MyApplication.sContext, history.getApp_version())) {
                    viewBinding.tvNew.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Failures are only logged; the badge stays hidden and history stays as it was.
                LogUtil.e("user==error==", msg);

            }
        });
    }


    /**
     * Asks for confirmation, then clears the app cache and all stored news history and resets the
     * size label to "0KB" without measuring again.
     */
    private void clearCache() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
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
                        DataCleanManager.clearAllCache(getActivity());
                        dao.deleteAllRecords();
                        viewBinding.tvCache.setText("0KB");
                    }
                }).create();
        dialog.show();

        // Widens the shown dialog to 95% of the display width and centres it; a 1080px display
        // gives (int) 1026.0 = 1026px.
        Window window = dialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    /**
     * Same confirmation pattern and 95% width sizing as clearCache, but confirming runs
     * userLogout.
     */
    private void logout() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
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
        dialog.show();

        Window window = dialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Both callbacks call reLogin, so local sign-out happens whether or not the server accepts the
     * logout.
     */
    private void userLogout() {
        RequestUtils.userLogout((RxAppCompatActivity) getActivity(), new MyObserver<BaseModel>(getActivity()) {
            @Override
            public void onSuccess(BaseModel model) {
                reLogin();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                reLogin();
            }
        });
    }

    /**
     * Closes every activity tracked by AppManager, clears the stored token, the in-memory token,
     * the cached user and yphnToken, then opens SignInActivity from the host activity and finishes
     * it.
     */
    private void reLogin() {
        AppManager.getAppManager().finishAllActivity();
        AppUtil.clearToken(getActivity());
        AppUtil.setUserToken(null);
        MyApplication.user = null;
        MyApplication.yphnToken = null;
        startActivity(new Intent(getActivity(), SignInActivity.class));
        getActivity().finish();
    }

    private void skipAddressBook() {
        startActivity(new Intent(getActivity(), AddressBookActivity.class));
    }

    private void skipFavorite(){
        startActivity(new Intent(getActivity(), FavoriteActivity.class));
    }


    private void skipHistory(){
        startActivity(new Intent(getActivity(), HistoryActivity.class));
    }

    private void skipLike(){
        startActivity(new Intent(getActivity(), LikeActivity.class));
    }

    private void skipSet(){
        startActivity(new Intent(getActivity(), SetActivity.class));
    }

    private void skipModifyPassword() {
        startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
    }

    /**
     * Passes the cached user, which is still null if the profile request has not returned or
     * failed.
     */
    private void skipUserInfo(){
        UserInfoActivity.skip(getActivity(), MyApplication.user);
    }

    /**
     * Runs when the update row is tapped: nothing until checkUpdate has stored an entry, then
     * either the update dialog for that entry or an "already latest" toast.
     */
    private void update(){
        if(history == null){
            return;
        }
        if(AppUtil.isUpdate(getActivity(), history.getApp_version())){
            UpdateDialog dialog = new UpdateDialog(getActivity(), history);
            dialog.show();
        }else{
            ToastUtils.show("已是最新版本");
        }
    }


    /**
     * The tutorial page carries the installed version code as the code query parameter.
     */
    private String getUserCourseByCode() {
        return "http://203.0.113.10:8082/jiaocheng_v3.php" +
                "?code=" + AppUtil.getVersionCode(getActivity());
    }

    private void skipAgreement(){
        AgreementActivity.skipAgreementByAbout(getActivity(), true);
    }

    private void skipAbout(){
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    /**
     * A cached user skips the network; on success the fetched user is stored globally before
     * initUser reads it. Failures are ignored, leaving the name and avatar unset.
     */
    private void getUserInfo() {
        if (MyApplication.user != null) {
            initUser();
            return;
        }
        RequestUtils.userInfo((RxAppCompatActivity) getActivity(), new MyObserver<UserInfo>(getActivity()) {
            @Override
            public void onSuccess(UserInfo model) {
                LogUtil.e("user==", model);
                MyApplication.user = model.getUser();
                initUser();
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * Requires MyApplication.user to be non-null. The avatar path is appended to
     * Constants.MAIN_URL, a load error shows the default user icon, and the image load is skipped
     * when the fragment has no activity.
     */
    private void initUser() {
        viewBinding.tvUsername.setText(MyApplication.user.getNickName());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_user);

        if (getActivity() != null) {
            Glide.with(getActivity())
                    .load(Constants.MAIN_URL + MyApplication.user.getAvatar())
                    .apply(options)
                    .into(viewBinding.ivAvatar);
        }
    }


    /**
     * Single dispatcher for the clickable rows; ids without a case fall through to default and do
     * nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_set:
                    skipSet();
                    break;
                case R.id.ll_user_info:
                    skipUserInfo();
                    break;
                case R.id.tv_rank:
                    // The ranking page opens in the in-app browser after AppUtil.formatURL
                    // processes the address.
                    BrowserActivity.skip(getActivity(), "登录排行榜", AppUtil.formatURL("http://203.0.113.10:8082/ApplicationUsage/tel/index.html"));
                    break;
                case R.id.ll_modify_password:
                    skipModifyPassword();
                    break;
                case R.id.ll_address_book:
                    skipAddressBook();
                    break;
                case R.id.ll_favorite:
                    skipFavorite();
                    break;
                case R.id.ll_data_reported:
                    BrowserActivity.skip(getActivity(), "资料上报", "http://reports.example/form");
                    break;
                case R.id.ll_history:
                    skipHistory();
                    break;
                case R.id.ll_like:
                    skipLike();
                    break;
                case R.id.ll_update:
                    update();
                    break;
                case R.id.tv_logout:
                    logout();
                    break;
                case R.id.ll_clear:
                    clearCache();
                    break;
                case R.id.ll_about:
                    skipAbout();
                    break;
                case R.id.ll_share:
                    showShareDialog();
                    break;
                // Three flavors, matched by app_name, open DevelopActivity; the others load the
                // version-specific tutorial page in the browser.
                case R.id.ll_course:
                    String appName = getResources().getString(R.string.app_name);
                    if (appName.equals("赣农通")
                            ||appName.equals("鹤农通")
                            || appName.equals("驻农通")) {
                        startActivity(new Intent(getActivity(), DevelopActivity.class));
                    } else {
                        BrowserActivity.skip(getActivity(), "使用教程", getUserCourseByCode());
                    }

                    break;
                case R.id.tv_agreement:
                    skipAgreement();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Shows the share layout in a full-size dialog styled by MyDialogStyle. It closes on back or
     * an outside tap, and no click handlers are attached to it here.
     */
    public void showShareDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        Dialog bottomDialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(dialogView,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        bottomDialog.show();
    }
}
