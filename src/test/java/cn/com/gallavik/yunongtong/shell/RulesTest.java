/*
 * These tests check the input rules on the phone sign-in screen and the change-password screen.
 * Each rule is triggered by a tap, then checked by reading the latest toast. A failed password
 * change must also leave the account's stored password unchanged.
 */
package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.ModifyPasswordActivity;
import cn.com.gallavik.yunongtong.activity.SignInActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import org.junit.Test;

/** The rules the account jobs rest on: the phone's format and the password rules, checked before or by the server. */
public class RulesTest extends ShellTestBase {

    @Test
    public void phoneRules() {
        SignInActivity s = logout(signIn("13800000001", PWD));
        // Logout lands on the remembered account's step, so ll_back brings back the phone field.
        click(s, R.id.ll_back);
        type(s, R.id.et_phone, "");
        click(s, "登录");
        assertEquals("手机号不能为空！", toast());
        type(s, R.id.et_phone, "1380000");
        click(s, "登录");
        assertEquals("请检查手机号是否正确！", toast());
        type(s, R.id.et_phone, "13811112222");
        click(s, "登录");
        // An 11-digit number passes the local checks, so this message comes from the server's
        // lookup.
        assertEquals("用户不存在", toast());
    }

    /** 8–16 characters with letters and digits; the repeat must match; the old password must be right. */
    @Test
    public void passwordRules() {
        HeMainActivity shell = signIn("13800000002", PWD);
        tab(shell, "我的");
        click(shell, "修改密码");
        ModifyPasswordActivity p = next(shell);
        type(p, R.id.et_old, PWD);
        // Each value breaks one rule: 7 characters, letters only, digits only, and 17 characters.
        for (String weak : new String[]{"Abc1234", "abcdefgh", "12345678", "Abcd1234567890123"}) {
            type(p, R.id.et_new, weak);
            click(p, "确定");
            // et_new2 is still empty here, so the strength check must run before the repeat check.
            assertEquals(weak, "密码不符合要求！", toast());
        }
        type(p, R.id.et_new, "Abcd12345");
        type(p, R.id.et_new2, "Abcd12346");
        click(p, "确定");
        assertEquals("两次密码输入不一致！", toast());
        type(p, R.id.et_old, "Wrong2024x");
        // et_new still holds Abcd12345, so the repeat now matches and the request reaches the
        // server.
        type(p, R.id.et_new2, "Abcd12345");
        click(p, "确定");
        assertEquals("修改密码失败，旧密码错误", toast());
        assertFalse(p.isFinishing());
        assertEquals(PWD, backend.find("users", "userName", "13800000002").get("password").getAsString());
    }
}
