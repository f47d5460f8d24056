/*
 * Opens village pages from two village scenarios. The first village has two views in a pager with
 * tabs: the homeland view lists its sections and entries, and the village view holds only an
 * overview. The second village's page shows its indented introduction and its entries, with no
 * tabs, no governance section and no village view.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.com.gallavik.yunongtong.R;

import java.util.List;

import org.junit.Test;

/** A village's page: its introduction, the homeland view's sections with entries, and the village view. */
public class VillageDetailTest extends ScenariosTest {

    @Test
    public void villageShowsBothViews() {
        Activity hub = hub();
        click(hub, R.id.iv_type63);
        Activity mode = next(hub);
        click(mode, "山后村");
        Activity village = next(mode);
        assertTrue(texts(village).containsAll(List.of("山后村", "数字家园视角", "数字村庄视角")));
        ViewGroup pager = village.findViewById(R.id.view_pager);
        // The homeland view on page 0 shows its section headers together with their entries.
        assertTrue(texts(page(pager, 0)).containsAll(List.of("核心产业", "杂粮加工", "民宿", "治理流程", "全景漫游", "文化广场", "便民服务站")));
        click(village, "数字村庄视角");
        // Switching tabs moves the pager to page 1, which shows only the overview title.
        assertEquals(List.of("村庄概况"), texts(page(pager, 1)));

        click(hub, R.id.iv_type6);
        mode = next(hub);
        click(mode, "河湾家园");
        village = next(mode);
        List<String> shown = texts(village);
        // The introduction keeps the leading spaces on each line and the line break between its
        // paragraphs.
        assertTrue(shown.containsAll(List.of("       河湾家园是易地搬迁安置社区。\n       社区配套齐全，就业帮扶到位。", "扶贫车间", "社区服务中心")));
        assertFalse(shown.contains("治理流程") || shown.contains("数字村庄视角"));
        // With a single view, the tab strip is hidden entirely.
        assertEquals(View.GONE, village.findViewById(R.id.tabs).getVisibility());
    }
}
