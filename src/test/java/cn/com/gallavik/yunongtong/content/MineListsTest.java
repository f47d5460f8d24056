/*
 * Tests the three per-user lists reached from 我的: browsing history, favourites and likes. Each
 * list is a two-page screen, and the strings on each page are checked against the marks seeded for
 * user 1. mine() walks from the shell to 我的 and then to the named item. Changes made there, such
 * as clearing history or un-favouriting inside an article, are read back from the backend through
 * mark().
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import java.util.List;

import org.junit.Test;

/** J11–J14 from 我的: reading history and clearing it, my favourites and my likes, kept per user by the stand-in. */
public class MineListsTest extends ContentTestBase {
    /**
     * HARVEST_ID is the title id of HARVEST and is the key for its mark row.
     */
    static final String HARVEST = "全市夏粮收获进度过半", NOTICE = ReadingTest.NOTICE, POLICY = "关于做好2024年全面推进乡村振兴重点工作的意见",
            HARVEST_ID = "9CE88802F07591E5CE0457EF51ECE021";

    /**
     * Two hops: the shell starts 我的, and that screen starts the list, each reached with next().
     */
    static FragmentActivity mine(HeMainActivity shell, String item) {
        click(shell, "我的");
        FragmentActivity mine = next(shell);
        click(mine, item);
        return next(mine);
    }

    @Test
    public void historyAndClear() {
        FragmentActivity history = mine(signIn(), "浏览历史");
        List<String> all = texts(page(history, 0));
        // The history is expected in the order NOTICE, HARVEST, POLICY, which is checked through
        // their positions in the page text.
        assertTrue(all.indexOf(NOTICE) < all.indexOf(HARVEST) && all.indexOf(HARVEST) < all.indexOf(POLICY));
        // The reading time sits two strings after the title in a history row.
        assertEquals("2024-06-11 08:30:00", all.get(all.indexOf(HARVEST) + 2));
        assertEquals(NOTICE, texts(page(history, 1)).get(0));
        assertFalse(texts(page(history, 1)).contains(HARVEST));

        click(history, "清空");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(texts(page(history, 0)).contains("暂无数据"));
        assertFalse(texts(page(history, 0)).contains(NOTICE));
        // Clearing history only nulls latestTime. The favourite flag in the same mark row must
        // survive, so clearing never removes favourites.
        assertNull(mark(1, HARVEST_ID).get("latestTime"));
        assertEquals(1, mark(1, HARVEST_ID).get("favorites").getAsInt());
    }

    @Test
    public void favouritesAndUnfavourite() {
        FragmentActivity favourites = mine(signIn(), "我的收藏");
        assertTrue(texts(page(favourites, 0)).containsAll(java.util.Arrays.asList(NOTICE, HARVEST)));
        assertFalse(texts(page(favourites, 0)).contains(POLICY));
        assertEquals(java.util.Arrays.asList(NOTICE), texts(page(favourites, 1)).subList(0, 1));
        assertFalse(texts(page(favourites, 1)).contains(HARVEST));
        // 从收藏打开文章、取消收藏，收藏列表随之刷新
        tap(page(favourites, 1), NOTICE);
        FragmentActivity article = next(favourites);
        click(article, R.id.iv_collect);
        // The list opened earlier refreshes itself after un-favouriting in the article, without
        // being reopened.
        assertFalse(texts(page(favourites, 0)).contains(NOTICE));
        assertTrue(texts(page(favourites, 1)).contains("暂无数据"));
    }

    @Test
    public void likes() {
        FragmentActivity likes = mine(signIn(), "我的点赞");
        assertTrue(texts(page(likes, 0)).containsAll(java.util.Arrays.asList(HARVEST, POLICY)));
        assertFalse(texts(page(likes, 0)).contains(NOTICE));
        // NOTICE is not liked, so page 1 has no rows and shows its empty text.
        assertTrue(texts(page(likes, 1)).contains("暂无数据"));
    }
}
