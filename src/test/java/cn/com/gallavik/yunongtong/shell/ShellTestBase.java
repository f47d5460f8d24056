package cn.com.gallavik.yunongtong.shell;

import android.app.Activity;
import android.view.View;

import cn.com.gallavik.yunongtong.AppTestBase;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.SignInActivity;

import org.robolectric.shadows.ShadowToast;

/** Steps of the shell's screens that several tests take. */
public abstract class ShellTestBase extends AppTestBase {
    static final String PWD = "PASSWORD_PLACEHOLDER";

    /** Taps a tab of the main shell's bottom bar. */
    static void tab(Activity shell, String title) {
        View v = withText(shell.findViewById(R.id.tabhost), title);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** Taps 确定 on the dialog on top. */
    static void confirm() {
        click(dialog().findViewById(android.R.id.button1));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 我的 → 退出登录 → 确定; returns the sign-in screen that follows. */
    static SignInActivity logout(Activity shell) {
        tab(shell, "我的");
        click(shell, R.id.tv_logout);
        confirm();
        return next(shell);
    }

    /** The SMS code the stand-in sent to this phone. */
    static String sms(String phone) {
        return backend.find("sms", "phone", phone).get("code").getAsString();
    }
}
