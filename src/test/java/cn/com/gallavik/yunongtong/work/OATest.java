/*
 * User 1 is signed in each time, and the token read back with AppUtil.getUserToken must appear at
 * the end of every OA link. The web page is checked through the WebView's loaded URL. The message
 * centre and the OA message screen are checked through the url extra of the browser intent they
 * start. Unread items come from the oa_messages table, and marking one read and closing the
 * browser drops it from the list.
 */
package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.BrowserActivity;
import cn.com.gallavik.yunongtong.activity.MainActivity;
import cn.com.gallavik.yunongtong.activity.OAActivity;
import cn.com.gallavik.yunongtong.activity.OAMessageActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;

import com.tencent.smtt.sdk.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** OA: the OA web page, unread OA messages, and the native OA screens (which nothing starts). */
public class OATest extends WorkBase {

    /**
     * Base of the OA page link that messages open; the user's token is appended to it.
     */
    static final String OA_PAGE = "http://203.0.113.10:8024/seeyon/H5/index.html?token=";

    @Test
    public void oaWebPageWithToken() {
        Activity shell = user(1);
        tile(shell, "OA办公");
        Activity browser = next(shell);
        assertTrue(texts(browser).contains("OA办公"));
        assertEquals("http://203.0.113.2:8024/seeyon/H5/index.html?token=" + AppUtil.getUserToken(browser),
                ((WebView) browser.findViewById(R.id.wv)).getUrl());
    }

    @Test
    public void unreadOaMessages() {
        user(1);
        // MainActivity is started directly, because the message button being tested is on that
        // screen.
        Activity shell = start(MainActivity.class);
        click(shell, R.id.fl_msg);
        Activity centre = next(shell);
        View tab = page(centre, 0);
        assertTrue(texts(tab).containsAll(Arrays.asList("【待办】关于召开季度工作会的请示", "何青", "【待阅】市农业农村局6月工作简报")));
        // Items that have already been handled are left out of the unread tab.
        assertFalse(texts(tab).contains("【已办】公务用车申请"));
        click(centre, "【待办】关于召开季度工作会的请示");
        Intent oaPage = shadowOf(centre).getNextStartedActivity();
        assertEquals(OA_PAGE + AppUtil.getUserToken(centre), oaPage.getStringExtra("url"));
        // read on the OA page; closing it reloads the unread list
        backend.find("oa_messages", "messageContent", "【待办】关于召开季度工作会的请示").addProperty("status", "read");
        // The browser is built from the intent the centre started and then destroyed, which
        // reproduces the user closing the page. settle() lets the centre's reload finish.
        Robolectric.buildActivity(BrowserActivity.class, oaPage).setup().destroy();
        settle();
        assertFalse(texts(page(centre, 0)).contains("【待办】关于召开季度工作会的请示"));

        // The separate OA message screen lists the same unread items and opens the same page.
        Activity screen = start(OAMessageActivity.class);
        assertTrue(texts(screen).contains("【待阅】市农业农村局6月工作简报"));
        click(screen, "进入OA");
        assertEquals(OA_PAGE + AppUtil.getUserToken(screen), next(screen).getIntent().getStringExtra("url"));
    }

    @Test
    public void nativeOaScreens() {
        user(1);
        Activity oa = start(OAActivity.class);
        assertTrue(texts(oa).containsAll(Arrays.asList("待办", "已办")));
        // Page 1 is the second tab, 已办, and it holds finished items.
        assertTrue(texts(page(oa, 1)).contains("关于做好2024年全面推进乡村振兴重点工作的意见"));
        click(oa, "全市农业社会化服务项目实施方案");
        Activity detail = next(oa);
        assertTrue(texts(detail).containsAll(Arrays.asList("正文", "附件", "意见", "流程")));
        click(detail, "办理");
        Activity manage = next(detail);
        click(manage, "转发");
        // Each action opens a screen whose title is that action's name.
        assertEquals("转发", text(next(manage), R.id.tv_title));
        click(manage, "加签");
        assertEquals("加签", text(next(manage), R.id.tv_title));
    }
}
