package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.ForgetPasswordActivity;
import cn.com.gallavik.yunongtong.activity.LeadActivity;
import cn.com.gallavik.yunongtong.activity.LoginActivity;
import cn.com.gallavik.yunongtong.activity.SetPasswordActivity;
import cn.com.gallavik.yunongtong.activity.SignInActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;

import org.junit.Test;

/** The phone-first sign-in screen that logout leads to (J2–J5, J10, and its way to the older login). */
public class SignInTest extends ShellTestBase {

    /** J2 + J5: the phone is checked, a wrong password shows the server's message and stays, the right one opens the shell. */
    @Test
    public void phoneThenPassword() {
        SignInActivity s = logout(signIn("13800000004", PWD));
        click(s, R.id.ll_back);
        type(s, R.id.et_phone, "13800000004");
        click(s, "登录");
        assertTrue(texts(s).contains("记住密码"));
        type(s, R.id.et_password, "Wrong2024x");
        click(s, "登录");
        assertEquals("用户不存在/密码错误", toast());
        assertNull(shadowOf(s).getNextStartedActivity());
        type(s, R.id.et_password, PWD);
        click(s, "登录");
        assertEquals(HeMainActivity.class, next(s).getClass());
    }

    /** J5: without 记住密码 nothing is kept, so the next sign-in starts again at the phone. */
    @Test
    public void withoutRememberMe() {
        SignInActivity s = logout(signIn("13800000003", PWD));
        ((CheckBox) s.findViewById(R.id.cb_remember)).setChecked(false);
        click(s, "登录");
        SignInActivity again = logout(next(s));
        assertEquals("", AppUtil.readPassword(again));
        assertTrue(texts(again).contains("服务热线"));
    }

    /** J3 + J4: an account without a password gets an SMS code, sets its first password and reaches the shell; the next start keeps that user. */
    @Test
    public void firstLoginBySms() {
        SignInActivity s = logout(signIn("13800000001", PWD));
        click(s, R.id.ll_back);
        type(s, R.id.et_phone, "13800000005");
        click(s, "登录");
        click(s, "获取验证码");
        assertEquals("验证码已发送", toast());
        type(s, R.id.et_code, sms("13800000005"));
        click(s, "登录");
        SetPasswordActivity set = next(s);
        type(set, R.id.et_password, "Abc12345");
        type(set, R.id.et_password2, "Abc12345");
        ((CheckBox) set.findViewById(R.id.cb_agree)).setChecked(true);
        click(set, "确定");
        assertEquals(HeMainActivity.class, next(set).getClass());
        assertEquals("Abc12345", backend.find("users", "userName", "13800000005").get("password").getAsString());
        LeadActivity lead = start(LeadActivity.class);
        advance(2000);
        assertEquals(HeMainActivity.class, next(lead).getClass());
        assertEquals("13800000005", backend.tokens.get(AppUtil.readToken(lead)));
    }

    /** J10: a new password by SMS code, then straight into the shell with it. */
    @Test
    public void forgotPassword() {
        SignInActivity s = logout(signIn("13900000006", "Nong2024ab"));
        click(s, "忘记密码");
        ForgetPasswordActivity f = next(s);
        assertTrue(texts(f).contains("13900000006"));
        click(f, "获取验证码");
        type(f, R.id.et_code, sms("13900000006"));
        type(f, R.id.et_password, "Nong2025cd");
        click(f, "确定");
        assertEquals(HeMainActivity.class, next(f).getClass());
        assertEquals("Nong2025cd", backend.find("users", "userName", "13900000006").get("password").getAsString());
    }

    /** Three quick taps on the title open the older password login. */
    @Test
    public void threeTapsOpenTheOlderLogin() {
        SignInActivity s = logout(signIn("13800000002", PWD));
        View title = withText(s.getWindow().getDecorView(), s.getString(R.string.app_name));
        for (int i = 0; i < 3; i++) title.performClick();
        assertEquals(LoginActivity.class, next(s).getClass());
    }
}
