/*
 * Opens articles the way a reader does and checks the article screen. The checks cover title and
 * source, the HTML given to the web view, the read mark written to the backend, the like and
 * favourite toggles, and the text-size switch. Further tests cover the document catalogue, an
 * attachment link and the detail screen's PDF page controls. openNotice catches the intent the
 * notice list fires and builds the article from it with a controller, so a test can end the
 * activity's lifecycle and open it again. wv() and web() unwrap the custom web view to the
 * platform WebView and its shadow.
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.activity.NewsDetailActivity;
import cn.com.gallavik.yunongtong.fragment.NoticeFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.model.News;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** J1–J7: reading an article from the 通知公告 tab and from the data bank, what a reader does there, and the PDF pager. */
public class ReadingTest extends ContentTestBase {
    /**
     * NOTICE_ID is the title id of NOTICE and is the key for its mark row.
     */
    static final String NOTICE = "关于做好夏季农业生产工作的通知", NOTICE_ID = "C82561EC215A6E31807CEEDF3B3BD25E";

    static WebView wv(Activity a) {
        // The cast expects the custom view's getView() to return a platform WebView.
        return (WebView) ((cn.com.gallavik.yunongtong.widget.X5WebView) a.findViewById(R.id.wv)).getView();
    }

    static ShadowWebView web(Activity a) {
        return shadowOf(wv(a));
    }

    static ActivityController<NewsCatalogueActivity> openNotice(HeMainActivity shell) {
        click(shell, "通知公告");
        tap(fragment(shell, NoticeFragment.class), NOTICE);
        Intent intent = shadowOf(shell).getNextStartedActivity();
        // The activity is built from the caught intent instead of through next(), so the
        // controller is kept for pause, stop and destroy. setup() takes it through create, start
        // and resume.
        ActivityController<NewsCatalogueActivity> c = Robolectric.buildActivity(NewsCatalogueActivity.class, intent).setup();
        settle();
        return c;
    }

    @Test
    public void readArticleAndKeepPosition() {
        HeMainActivity shell = signIn();
        ActivityController<NewsCatalogueActivity> c = openNotice(shell);
        NewsCatalogueActivity a = c.get();
        assertTrue(texts(a).contains(NOTICE));
        assertTrue(texts(a).contains("来       源：市农业农村局"));
        // The body arrives through loadDataWithBaseURL, so the text is found in the loaded data,
        // not in a URL.
        assertTrue(web(a).getLastLoadDataWithBaseURL().data.contains("当前正值三夏关键时期"));
        // Opening the article writes a reading time into user 1's mark for it.
        assertNotNull(mark(1, NOTICE_ID).get("latestTime"));
        // 读到一半离开，再打开时页面加载完回到原处
        wv(a).scrollTo(0, 420);
        c.pause().stop().destroy();
        a = openNotice(shell).get();
        // The shadow does not load pages, so onPageFinished is called by hand, and that is when
        // the saved scroll is applied. If the position is kept, it comes back as 420.
        web(a).getWebViewClient().onPageFinished(wv(a), null);
        assertEquals(420, wv(a).getScrollY());
    }

    @Test
    public void likeFavouriteAndLargeText() {
        // User 2 is used so that user 1's seeded marks do not affect the toggles.
        HeMainActivity shell = signIn("13800000002", "PASSWORD_PLACEHOLDER");
        NewsCatalogueActivity a = openNotice(shell).get();
        click(a, R.id.iv_like);
        click(a, R.id.iv_collect);
        JsonObject mark = mark(2, NOTICE_ID);
        assertEquals(1, mark.get("isLike").getAsInt());
        assertEquals(1, mark.get("favorites").getAsInt());
        click(a, R.id.iv_like);
        // The same JsonObject is read again after the second click, so this relies on the backend
        // updating the row in place. Liking twice resets isLike to 0 and leaves favorites at 1.
        assertEquals(0, mark.get("isLike").getAsInt());
        assertEquals(1, mark.get("favorites").getAsInt());

        // isBig is a static flag that lasts across tests, so the expectations come from its value
        // before the click. If it was false, it becomes true, the label reads 正常字体 and the zoom is
        // 150.
        boolean big = MyApplication.isBig;
        click(a, R.id.tv_size);
        assertEquals(!big, MyApplication.isBig);
        assertEquals(big ? "大字体" : "正常字体", ((android.widget.TextView) a.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(big ? 120 : 150, wv(a).getSettings().getTextZoom());
    }

    @Test
    public void catalogueAndAttachment() {
        HeMainActivity shell = signIn();
        click(shell, "资料库");
        Activity bank = next(shell);
        // The activity overload searches the whole decor view for the type tab.
        tap(bank, "技术规程");
        click(bank, "高标准农田建设技术规范汇编");
        Activity doc = next(bank);
        assertEquals(View.VISIBLE, doc.findViewById(R.id.rl_catalogue).getVisibility());
        click(doc, "第二章 建设内容");
        assertTrue(web(doc).getLastLoadDataWithBaseURL().data.contains("田块整治"));
        // Choosing a chapter loads its content and also hides the catalogue panel.
        assertEquals(View.GONE, doc.findViewById(R.id.rl_catalogue).getVisibility());

        // The data bank activity is still alive, so the test taps it again for the second
        // document.
        tap(bank, "统计资料");
        click(bank, "2023年全市农业统计资料");
        Activity file = next(bank);
        assertEquals(View.VISIBLE, file.findViewById(R.id.tv_link).getVisibility());
        // The statistics file is shown by loading its PDF path into the web view, and the link bar
        // becomes visible.
        assertTrue(web(file).getLastLoadedUrl().endsWith("/profile/upload/2024/02/tongji2023.pdf"));
        click(file, R.id.tv_link);
        Intent view = shadowOf(file).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link hands the full attachment URL to an ACTION_VIEW intent.
        assertEquals("http://203.0.113.2:9000/profile/upload/2024/02/tongji2023.pdf", view.getDataString());
    }

    /** J7: nothing in the app starts the detail screen, so it is started with an article as its callers would. */
    @Test
    public void detailWithPdfPager() {
        signIn();
        // The News extra is made by Gson from the backend row, so it carries the same fields a
        // list would pass.
        News file = new Gson().fromJson(backend.find("news", "titleName", "2023年全市农业统计资料"), News.class);
        Activity a = start(NewsDetailActivity.class, new Intent().putExtra("bean", file));
        // waitFor() is used because the page bar only becomes visible after loading finishes.
        waitFor(() -> a.findViewById(R.id.ll_page).getVisibility() == View.VISIBLE);
        assertTrue(texts(a).contains("共2页"));
        ViewGroup content = a.findViewById(R.id.fl_content);
        // The pager is expected as the last child that was added to fl_content.
        ViewPager pager = (ViewPager) content.getChildAt(content.getChildCount() - 1);
        click(a, R.id.tv_next_page);
        assertEquals(1, pager.getCurrentItem());
        type(a, R.id.et_page, "1");
        click(a, R.id.tv_commit);
        // The page number typed in is 1-based, so typing "1" and committing moves the pager back
        // to index 0.
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Lets activity-level taps search the whole window instead of one view.
     */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }
}
