package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AgreementActivity;
import cn.com.gallavik.yunongtong.activity.LeadActivity;
import cn.com.gallavik.yunongtong.activity.LoginActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

/** The password login a fresh install starts on (J8) and its agreement (J9). */
public class LoginTest extends ShellTestBase {

    private static LoginActivity fromTheStart() {
        LeadActivity lead = start(LeadActivity.class);
        advance(2000);
        return next(lead);
    }

    /** A wrong password shows the server's message and stays; the right one reaches the shell fed by the stand-in. */
    @Test
    public void signInFromTheStart() {
        LoginActivity login = fromTheStart();
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_password, "Wrong2024x");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, "登录");
        assertEquals("用户不存在/密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, PWD);
        click(login, "登录");
        HeMainActivity shell = next(login);
        assertTrue(texts(shell).contains("关于做好夏季农业生产工作的通知"));
        assertEquals("13800000002", AppUtil.readName(shell));
    }

    /** J9: without the agreement there is no sign-in; 同意 on the agreement page ticks it and closes the page. */
    @Test
    public void agreement() {
        LoginActivity login = fromTheStart();
        type(login, R.id.et_username, "13800000003");
        type(login, R.id.et_password, PWD);
        click(login, "登录");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请阅读并同意《用户使用协议》！"));
        dialog().dismiss();
        click(login, "《用户使用协议》");
        AgreementActivity page = next(login);
        assertEquals("file:///android_asset/agreement.html", ((WebView) page.findViewById(R.id.wv)).getUrl());
        click(page, "同意");
        assertTrue(page.isFinishing());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        click(login, "登录");
        assertEquals(HeMainActivity.class, next(login).getClass());
    }

    /** J8: a test-account button signs in as that account. */
    @Test
    public void testAccount() {
        LoginActivity login = fromTheStart();
        click(login, "测试4");
        assertEquals(HeMainActivity.class, next(login).getClass());
        assertEquals("13800000004", backend.tokens.get(AppUtil.readToken(login)));
    }
}
