/*
 * Covers two scenario sections. The trading screen has supply posts on pager page 0 and demand
 * posts on page 1. The planting-news screen has news on page 0 and policies on page 1, and an
 * article screen with a large-text toggle. The toggle resizes the title, rewrites the HTML font
 * size, stores the choice in SPUtil, and ignores a second press that comes too soon. One news row
 * has its body removed, to check that an article without a body still opens with its header.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.util.SPUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 产销对接 supply and demand posts, 种植资讯 news and policies, and the article text-size switch. */
public class TradingPlantTest extends ScenariosTest {

    @Test
    public void supplyAndDemandPosts() {
        Activity mode = scenario(R.id.iv_type1);
        click(mode, "产销对接");
        ViewGroup pager = next(mode).findViewById(R.id.view_pager);
        // Each post shows its date, title, contact and phone as four texts; the two supply posts
        // appear newest first.
        assertEquals(List.of("发布时间：2024-06-12", "供应优质小麦200吨", "联系人：高先生", "电话：13900000021",
                "发布时间：2024-06-05", "供应小米50吨", "联系人：白女士", "电话：13900000022"), texts(page(pager, 0)));
        assertEquals(List.of("发布时间：2024-06-10", "求购强筋小麦", "联系人：梁经理", "电话：13900000023"), texts(page(pager, 1)));
    }

    @Test
    public void newsAndPoliciesWithTextSize() throws Exception {
        // Removes the body of one news row before the screens load; the last step opens that
        // article.
        backend.find("plant_news", "title", "今年小麦收购价格走势分析").remove("xq");
        Activity mode = scenario(R.id.iv_type1);
        click(mode, "种植资讯");
        Activity tab = next(mode);
        ViewGroup pager = tab.findViewById(R.id.view_pager);
        assertEquals(List.of("今年小麦收购价格走势分析", "市农业农村局", "2024-06-11", "夏播作物田间管理提示", "市农技站", "2024-06-08"), texts(page(pager, 0)));
        assertEquals(List.of("耕地地力保护补贴发放通知", "市财政局", "2024-05-20"), texts(page(pager, 1)));
        tap(page(pager, 0), "夏播作物田间管理提示");
        Activity article = next(tab);
        assertTrue(texts(article).containsAll(List.of("大字体", "夏播作物田间管理提示", "发布时间：2024-06-08", "来源：市农技站")));
        WebView web = (WebView) ((ViewGroup) article.findViewById(R.id.wv)).getChildAt(0);
        // At normal size the body HTML uses a 300% font.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("font-size:300%"));

        click(article, "大字体");
        // The pixel size divided by scaledDensity gives 30sp for the large title.
        assertEquals(30f, ((TextView) article.findViewById(R.id.tv_title)).getTextSize() / article.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("font-size:400%"));
        // The large-text choice is saved in shared preferences as isBigText.
        assertTrue(SPUtil.getInstance().getBoolean("isBigText"));
        click(article, "正常字体");
        // A second press soon after the first is refused with a toast, and the text size stays
        // large.
        assertEquals("点击过快，请稍候再试", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000); // the check counts real time
        click(article, "正常字体");
        // Once the wait is over, the press goes through and the button offers the large size
        // again.
        assertTrue(texts(article).contains("大字体"));

        // an article without a body opens with its header
        tap(page(pager, 0), "今年小麦收购价格走势分析");
        // Even with no body, the article screen still shows its source line.
        assertTrue(texts(next(tab)).contains("来源：市农业农村局"));
    }
}
