/*
 * Covers the expert-consultation tab: the expert grid and its type filter, the full expert list
 * paged by type, extension articles by type, and lecture videos. experts() walks from the hub to
 * the tab for each test. The grid shows each expert as a name text followed by a type text, so
 * texts() yields name/type pairs. The full list opens with its pager on the type chosen on the
 * tab. An extra expert type is added to the backend before opening, so that one page has no
 * experts.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import cn.com.gallavik.yunongtong.R;

import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;

/** 专家咨询: experts by type and their full list, extension articles by type, and lecture videos. */
public class ExpertTest extends ScenariosTest {

    /**
     * Signs in, opens the first scenario, and follows the consultation entry to its tab.
     */
    private static Activity experts() {
        Activity mode = scenario(R.id.iv_type1);
        click(mode, "专家咨询");
        return next(mode);
    }

    @Test
    public void expertsByType() {
        // Adds a type that has no experts; it becomes pager page 3 and shows the empty-data text
        // there.
        backend.table("expert_types").add(new JsonParser().parse("{id:9,name:'农机',sztype:'1'}"));
        Activity tab = experts();
        ViewGroup grid = tab.findViewById(R.id.rv_expert);
        // Before any type is tapped, the grid holds three experts of different types, as name/type
        // pairs.
        assertEquals(List.of("高山", "栽培", "白露", "栽培", "梁丰", "植保"), texts(grid));
        tap(tab.findViewById(R.id.rv_expert_type), "植保");
        // Tapping a type refilters the same grid to that type's two experts.
        assertEquals(List.of("梁丰", "植保", "秦川", "植保"), texts(grid));

        click(tab, "查看全部专家");
        Activity list = next(tab);
        ViewGroup pager = list.findViewById(R.id.view_pager);
        // Page 0 is the all-experts page, so the type tapped on the tab opens as page 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
        assertEquals(List.of("梁丰", "植保", "秦川", "植保"), texts(page(pager, 2)));
        assertEquals(List.of("暂无数据"), texts(page(pager, 3)));
        click(list, "全部");
        // The all page lists four experts, which is eight texts as name/type pairs.
        assertEquals(8, texts(page(pager, 0)).size());
    }

    @Test
    public void extensionArticleOpensFromItsType() {
        Activity tab = experts();
        tap(tab.findViewById(R.id.rv_extension), "玉米");
        Activity extension = next(tab);
        ViewGroup pager = extension.findViewById(R.id.view_pager);
        // Tapping the second type opens the article screen with its pager on page 1; page 0 holds
        // the other type's two articles.
        assertEquals(List.of("夏玉米贴茬直播技术"), texts(page(pager, 1)));
        assertEquals(List.of("小麦赤霉病防控技术要点", "小麦宽幅精播技术"), texts(page(pager, 0)));
        tap(page(pager, 0), "小麦宽幅精播技术");
        Activity article = next(extension);
        assertTrue(texts(article).contains("小麦宽幅精播技术"));
        String html = shadowOf((WebView) ((ViewGroup) article.findViewById(R.id.wv)).getChildAt(0)).getLastLoadDataWithBaseURL().data;
        // The article body is loaded with loadDataWithBaseURL, wrapped in a paragraph with fixed
        // line height, 300% font size and indentation.
        assertEquals("<p style=\"line-height:2;font-size:300%;text-indent:2em;padding:0px;margin:0px;\">适期适量播种，提高出苗均匀度。</p>", html);
    }

    @Test
    public void videoPlays() {
        Activity tab = experts();
        // Only some videos appear on the tab; this title is not among them.
        assertFalse(texts(tab).contains("果园水肥一体化"));
        tap(tab.findViewById(R.id.rv_video), "智能灌溉演示");
        Activity player = next(tab);
        assertTrue(texts(player).contains("智能灌溉演示"));
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.fl_video)).getChildAt(0);
        // Tapping a video opens a player screen whose VideoView, the first child of fl_video, is
        // given that video's URI.
        assertEquals("http://203.0.113.20:7086/video/2.mp4", shadowOf(video).getVideoURIString());
    }
}
