/*
 * Gives every screen a shared setup. In onCreate it registers the activity with AppManager, opens
 * the USERINFO preferences with an editor, and inflates the ViewBinding named by the subclass's
 * type argument through reflection before setting it as the content view. The loading dialog is
 * built once and reused, and onDestroy dismisses it before unregistering. showAlertDialog handles
 * an expired login by clearing the stored tokens and the user, calling AppManager's
 * finishAllActivity, and opening SignInActivity.
 */
package cn.com.gallavik.yunongtong.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.Constants;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * 所有页面的基类：按泛型参数生成 viewBinding 并设为内容，加载框，登录失效提示，加入 AppManager
 */
public class BaseActivity<T extends ViewBinding> extends RxAppCompatActivity {

    protected T viewBinding;
    protected SharedPreferences sp;
    /**
     * A single editor is opened per activity for subclasses to write USERINFO values, which still
     * need apply or commit.
     */
    protected SharedPreferences.Editor editor;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity before anything else, so finishAllActivity in showAlertDialog can
        // reach it; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        sp = getSharedPreferences(Constants.USERINFO, MODE_PRIVATE);
        editor = sp.edit();
        // viewBinding is assigned only here, so subclasses may read it only after super.onCreate
        // returns.
        viewBinding = inflate(getClass(), getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    /**
     * 找到 BaseActivity 的泛型参数，调用其 inflate(LayoutInflater)
     */
    @SuppressWarnings("unchecked")
    private T inflate(Class<?> cls, LayoutInflater inflater) {
        // Climbs from the concrete class to the first class whose superclass is parameterized. For
        // example, Sub extends Mid and Mid extends BaseActivity<XBinding> stops at Mid. Some class
        // in the chain must extend a parameterized type.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        // The first type argument of that superclass is taken as the binding class.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Generated binding classes have a static inflate(LayoutInflater), so the receiver
            // passed is null.
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (Exception e) {
            // Any reflection failure, such as no matching inflate method, is rethrown unchecked
            // and ends onCreate.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog while its window still exists, before the activity is
        // unregistered.
        disDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void back(View view) {
        finish();
    }

    public void showDialog() {
        // Built on first use and reused afterward; it is cancelable, so the back key closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.loading_dialog_style);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(true);
        }
        loadingDialog.show();
    }

    public void disDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 状态栏高度（px）
     */
    public int getStatusBar() {
        // The resource id is 0 when status_bar_height is not found, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 登录失效（401/403）：提示后清除登录信息，回到登录页
     */
    public void showAlertDialog(String msg, int code) {
        // The dialog cannot be cancelled, so the confirm button is the only way out.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Persisted and in-memory tokens and the user are cleared before
                        // activities close, so sign-in starts without a session.
                        AppUtil.clearToken(BaseActivity.this);
                        AppUtil.setUserToken(null);
                        AppUtil.setSSOToken(null);
                        MyApplication.user = null;
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(new Intent(BaseActivity.this, SignInActivity.class));
                    }
                })
                .show();
    }
}
