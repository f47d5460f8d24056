package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.InfoActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.fragment.AppletFragment;
import cn.com.gallavik.yunongtong.fragment.InfoFragment;
import cn.com.gallavik.yunongtong.fragment.RecommendFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.Constants;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The 发现 tab's pages: 推荐 (J13), 专题 with its channel list (J14, J26), 三农信息 and 小程序 (J15), 乡村振兴 (J16). */
@Config(qualifiers = "h3000dp")
public class FeedTest extends ShellTestBase {

    /** J13: pinned news first, then the user's feed; the banner's first item opens its article. */
    @Test
    public void recommendFeed() {
        HeMainActivity shell = signIn("13800000001", PWD);
        List<String> t = texts(shell);
        int pinned = t.indexOf("全市夏粮收获进度过半"), mine = t.indexOf("数字农业示范基地建设稳步推进");
        assertTrue(t.toString(), pinned >= 0 && pinned < mine);
        ViewGroup pager = (ViewGroup) ((ViewGroup) shell.findViewById(R.id.banner)).getChildAt(0);
        click(pager.getChildAt(0));
        NewsCatalogueActivity article = next(shell);
        assertTrue(texts(article).toString(), texts(article).contains("夏粮收获进行时"));
    }

    /** J13 paging: the feed comes 20 at a time; scrolling to its end loads the rest, then shows 没有更多了. */
    @Test
    @Config(qualifiers = "h640dp")
    public void pagingEnd() {
        JsonObject model = backend.find("news", "id", "FC46F8E70489B90FA373D93109479CA5");
        for (int i = 10; i < 35; i++) {
            JsonObject n = model.deepCopy();
            n.addProperty("id", "PAGE" + i);
            n.addProperty("titleName", "农情简报第" + i + "期");
            n.addProperty("releaseAt", "2023-01-" + i);
            backend.table("news").add(n);
        }
        HeMainActivity shell = signIn("13800000002", PWD);
        RecyclerView rv = fragment(shell, RecommendFragment.class).getView().findViewById(R.id.rv);
        assertEquals(1 + 2 + 20 + 1, rv.getAdapter().getItemCount());
        dragAtBottom(rv);
        assertEquals(1 + 2 + 31 + 1, rv.getAdapter().getItemCount());
        dragAtBottom(rv);
        assertTrue(texts(rv).contains("没有更多了"));
    }

    /** A finger drags the list at its end and lets go: the list goes idle there, as the feed's scroll listener expects. */
    private static void dragAtBottom(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        advance(100);
        long t = SystemClock.uptimeMillis();
        float x = rv.getWidth() / 2f, y = rv.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - 200, 0));
        settle();
    }

    /** J14 + J26: the topic cards; 主题教育专栏 opens the list of its channel. */
    @Test
    public void specialTopics() {
        HeMainActivity shell = signIn("13800000001", PWD);
        click(shell, "专题");
        assertTrue(texts(shell).containsAll(Arrays.asList("夏粮生产专题", "农业发展专题")));
        click(shell, "主题教育专栏");
        InfoActivity list = next(shell);
        assertTrue(texts(list).containsAll(Arrays.asList("主题教育专栏", "主题教育读书班开班", "主题教育调研成果交流会召开")));
    }

    /** J15: 三农信息 lists channel 2, also when a pull-to-refresh brings rows after an empty load; a 小程序 image opens its mini program. */
    @Test
    public void infoAndApplets() {
        HeMainActivity shell = signIn("13800000001", PWD);
        List<JsonObject> info = backend.where("news", n -> n.get("typeId").getAsInt() == 2);
        info.forEach(backend.data.get("news")::remove);
        click(shell, "三农信息");
        assertTrue(texts(shell).contains("暂无数据"));
        info.forEach(backend.data.get("news")::add);
        ((InfoFragment) fragment(shell, InfoFragment.class)).onRefresh();
        settle();
        assertTrue(texts(shell).contains("春季动物防疫工作圆满完成"));
        click(shell, "小程序");
        RecyclerView rv = fragment(shell, AppletFragment.class).getView().findViewById(R.id.rv);
        click(rv.getChildAt(0));
        assertTrue(MyApplication.mUniMPCaches.containsKey(Constants.UNI_HENONGFU));
    }

    /** J16: 乡村振兴 shows the types and policies; 产业振兴 opens its article. */
    @Test
    public void ruralRevitalisation() {
        HeMainActivity shell = signIn("13800000001", PWD);
        click(shell, "乡村振兴");
        assertTrue(texts(shell).containsAll(Arrays.asList("特色种植", "电商物流", "一图读懂耕地地力保护补贴")));
        click(shell, "产业振兴");
        NewsCatalogueActivity article = next(shell);
        assertTrue(texts(article).toString(), texts(article).contains("产业振兴工作情况"));
    }

    /** The page fragment of this kind inside the 发现 tab. */
    private static Fragment fragment(HeMainActivity shell, Class<?> kind) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f;
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }
}
