package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.LoginActivity;
import cn.com.gallavik.yunongtong.activity.MineActivity;
import cn.com.gallavik.yunongtong.activity.ModifyPasswordActivity;
import cn.com.gallavik.yunongtong.activity.ModifyPhoneActivity;
import cn.com.gallavik.yunongtong.activity.ModifyPhoneHintActivity;
import cn.com.gallavik.yunongtong.activity.SignInActivity;
import cn.com.gallavik.yunongtong.activity.UserInfoActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.widget.UpdateDialog;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我的 (J18) and what it leads to: personal info (J19), phone (J20) and password (J21) changes, logout (J22), updates (J23), cache (J24). */
public class MineTest extends ShellTestBase {

    /** J18 + J19: the tab shows the user and version, 检测更新 finds it current, personal info shows phone and department. */
    @Test
    public void mineTabAndPersonalInfo() {
        HeMainActivity shell = signIn("13800000002", PWD);
        tab(shell, "我的");
        assertTrue(texts(shell).containsAll(Arrays.asList("林晓", "当前版本：1.1.20")));
        click(shell, "检测更新");
        assertEquals("已是最新版本", toast());
        click(shell, R.id.ll_user_info);
        UserInfoActivity info = next(shell);
        assertTrue(texts(info).containsAll(Arrays.asList("13800000002", "种植业管理科")));
    }

    /** J18: the toolbar's 我的 screen shows the user; its logout also forgets the saved password. */
    @Test
    public void mineScreen() {
        HeMainActivity shell = signIn("13800000001", PWD);
        click(shell, "我的");
        MineActivity mine = next(shell);
        assertTrue(texts(mine).contains("周文"));
        click(mine, "退出登录");
        confirm();
        SignInActivity s = next(mine);
        assertEquals("", AppUtil.readPassword(s));
        assertTrue(texts(s).contains("服务热线"));
    }

    /** J22: logging out ends the session on the server and on the phone. */
    @Test
    public void logout() {
        HeMainActivity shell = signIn("13800000001", PWD);
        String token = AppUtil.readToken(shell);
        SignInActivity s = logout(shell);
        assertFalse(backend.tokens.containsKey(token));
        assertEquals("", AppUtil.readToken(s));
        assertNull(MyApplication.user);
    }

    /** J11 + J23: a newer version on the server is offered on start with its notes; 我的 marks it and offers it again. */
    @Test
    public void newerVersion() {
        JsonObject v = backend.table("app_history").get(0).getAsJsonObject().deepCopy();
        v.addProperty("app_version", "1.2.1");
        v.addProperty("app_desc", "1. 新增驾驶舱");
        backend.table("app_history").add(v);
        try {
            HeMainActivity shell = signIn("13800000001", PWD);
            Dialog offer = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof UpdateDialog && d.isShowing()) offer = d;
            }
            assertTrue(texts(offer.getWindow().getDecorView()).contains("发现新版本：1.2.1"));
            offer.dismiss();
            tab(shell, "我的");
            assertEquals(View.VISIBLE, shell.findViewById(R.id.tv_new).getVisibility());
            click(shell, "检测更新");
            assertTrue(texts(dialog().getWindow().getDecorView()).contains("1. 新增驾驶舱"));
        } finally {
            backend.table("app_history").remove(v);
        }
    }

    /** J24: 清除缓存 empties the cache folder and shows 0KB. */
    @Test
    public void clearCache() throws Exception {
        HeMainActivity shell = signIn("13800000004", PWD);
        File cached = new File(shell.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[100 * 1024]);
        }
        tab(shell, "我的");
        TextView size = shell.findViewById(R.id.tv_cache);
        assertNotEquals("0KB", size.getText().toString());
        click(shell, "清除缓存");
        confirm();
        assertEquals("0KB", size.getText().toString());
        assertFalse(cached.exists());
    }

    /** J19 + J20: a new number confirmed by SMS code becomes the account; the user signs in again with it. */
    @Test
    public void changePhone() {
        HeMainActivity shell = signIn("13800000003", PWD);
        tab(shell, "我的");
        click(shell, R.id.ll_user_info);
        UserInfoActivity info = next(shell);
        click(info, "手机号");
        ModifyPhoneHintActivity hint = next(info);
        assertTrue(texts(hint).contains("手机号：13800000003"));
        click(hint, "更换手机号");
        ModifyPhoneActivity change = next(hint);
        type(change, R.id.et_phone, "13700000009");
        click(change, "获取验证码");
        type(change, R.id.et_code, sms("13700000009"));
        click(change, "确定");
        LoginActivity login = next(change);
        assertEquals("13700000009", ((TextView) login.findViewById(R.id.et_username)).getText().toString());
        assertEquals("3", backend.find("users", "userName", "13700000009").get("userId").getAsString());
        assertEquals("", AppUtil.readToken(login));
    }

    /** J21: the new password is stored; token and saved password are cleared and the login screen follows. */
    @Test
    public void changePassword() {
        HeMainActivity shell = signIn("13900000006", "Nong2024ab");
        tab(shell, "我的");
        click(shell, "修改密码");
        ModifyPasswordActivity p = next(shell);
        type(p, R.id.et_old, "Nong2024ab");
        type(p, R.id.et_new, "Abcd12345");
        type(p, R.id.et_new2, "Abcd12345");
        click(p, "确定");
        LoginActivity login = next(p);
        assertEquals("Abcd12345", backend.find("users", "userName", "13900000006").get("password").getAsString());
        assertEquals("", AppUtil.readToken(login));
        assertEquals("", AppUtil.readPassword(login));
    }
}
