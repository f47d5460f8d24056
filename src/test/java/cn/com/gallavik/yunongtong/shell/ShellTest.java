package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.DataBankActivity;
import cn.com.gallavik.yunongtong.activity.MenuActivity;
import cn.com.gallavik.yunongtong.activity.ScanResultActivity;
import cn.com.gallavik.yunongtong.activity.SignInActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.quavefen.mapbase.map.MapActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main shell (J11) and what it opens: scanning (J12), the workbench (J17) and browser (J25), 全部 (J27); an expired session. */
public class ShellTest extends ShellTestBase {

    /** J11: the user's info is loaded and each tab of the bottom bar shows its page; 一张图 opens the map. */
    @Test
    public void bottomBar() {
        HeMainActivity shell = signIn("13800000001", PWD);
        assertEquals("周文", MyApplication.user.getNickName());
        tab(shell, "通讯录");
        assertTrue(texts(shell).contains("办公室(1人)"));
        tab(shell, "工作台");
        assertTrue(texts(shell).contains("农情上报"));
        tab(shell, "我的");
        assertTrue(texts(shell).contains("退出登录"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tab(shell, "一张图");
        assertEquals(MapActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    /** J12: a web-login code is checked and, once confirmed, approved for this user; any other code opens the result page. */
    @Test
    public void scanApprovesWebLogin() {
        HeMainActivity shell = signIn("13800000001", PWD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        scan(shell, "nynctweb20240601");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("现在登录？"));
        confirm();
        assertEquals(1, backend.find("qr_logins", "code", "web20240601").get("userId").getAsInt());
        scan(shell, "nynctexpired");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("二维码已失效"));
        scan(shell, "http://example.org/a");
        ScanResultActivity result = next(shell);
        assertTrue(texts(result).contains("http://example.org/a"));
    }

    /** Taps 扫一扫 and answers it with what the ScanKit stand-in gives back for this code. */
    private static void scan(Activity shell, String code) {
        click(shell, "扫一扫");
        Intent asked = shadowOf(shell).peekNextStartedActivityForResult().intent.putExtra("SCAN_RESULT", code);
        ScanKitActivity kit = Robolectric.buildActivity(ScanKitActivity.class, asked).setup().get();
        shadowOf(shell).receiveResult(asked, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        settle();
    }

    /** J17 + J25: the workbench lists the apps the user's roles allow; 数据 opens one in the in-app browser with the token. */
    @Test
    public void workbenchOpensAnApp() {
        HeMainActivity shell = signIn("13800000002", PWD);
        tab(shell, "工作台");
        List<String> tiles = texts(shell);
        assertTrue(tiles.contains("项目管理"));
        assertFalse(tiles.contains("消息群发"));
        click(shell, "系统");
        assertEquals("开发中", toast());
        click(shell, "数据");
        BrowserActivity browser = next(shell);
        assertTrue(texts(browser).contains("OA办公"));
        String url = ((WebView) browser.findViewById(R.id.wv)).getUrl();
        assertTrue(url, url.startsWith("http://203.0.113.10:8024/seeyon/H5/index.html?token=" + AppUtil.readToken(shell)));
    }

    /** J27: 全部 in the home grid lists the apps by group, each opening its screen. */
    @Test
    public void allApps() {
        HeMainActivity shell = signIn("13800000003", PWD);
        click(shell, "全部");
        MenuActivity menu = next(shell);
        assertTrue(texts(menu).containsAll(Arrays.asList("三农类", "办公类", "示范点", "数农场景")));
        click(menu, "资料库");
        assertEquals(DataBankActivity.class, next(menu).getClass());
    }

    /** A call refused with 401 shows the server's message, clears the token and leads to sign-in. */
    @Test
    public void expiredSession() {
        HeMainActivity shell = signIn("13800000004", PWD);
        backend.tokens.clear();
        tab(shell, "工作台");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("登录状态已过期，请重新登录"));
        confirm();
        assertEquals("", AppUtil.readToken(shell));
        assertEquals(SignInActivity.class, next(shell).getClass());
    }
}
