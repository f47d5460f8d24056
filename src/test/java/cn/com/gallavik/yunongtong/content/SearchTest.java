/*
 * Tests the toolbar search and its category shortcuts. An empty keyword is rejected with a toast.
 * A keyword search shows contacts and articles together, and each result opens its own screen.
 * "更多" switches to the address tab. The category shortcuts open a search limited to notices, or
 * the address-book search.
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AddressBookDetailActivity;
import cn.com.gallavik.yunongtong.activity.AddressBookSearchActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.fragment.HomeSearchAddressFragment;
import cn.com.gallavik.yunongtong.fragment.HomeSearchAllFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J8–J10: the toolbar search, its category shortcuts and the address-book hand-off. */
public class SearchTest extends ContentTestBase {

    @Test
    public void globalSearch() {
        HeMainActivity shell = signIn();
        click(shell, "搜索");
        Activity search = next(shell);
        search(search, "");
        // An empty keyword only shows a toast and no results are loaded.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search(search, "文");
        View all = fragment((androidx.fragment.app.FragmentActivity) search, HomeSearchAllFragment.class);
        // For the keyword 文, the first three strings are the address-book header, its 更多 link and
        // the matching contact.
        assertEquals(java.util.Arrays.asList("通讯录", "更多", "周文"), texts(all).subList(0, 3));
        assertTrue(texts(all).contains("文化振兴工作情况"));
        // Only titles containing the keyword are listed.
        assertFalse(texts(all).contains("产业振兴工作情况"));
        tap(all, "文化振兴工作情况");
        // Only the target class of each started intent is checked; neither screen is built.
        assertEquals(NewsCatalogueActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        tap(all, "周文");
        assertEquals(AddressBookDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        tap(all, "更多");
        // 更多 moves the search pager to index 2, the page holding the address results.
        assertEquals(2, ((ViewPager) search.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts(fragment((androidx.fragment.app.FragmentActivity) search, HomeSearchAddressFragment.class)).contains("周文"));
    }

    @Test
    public void searchByCategory() {
        HeMainActivity shell = signIn();
        click(shell, "搜索");
        Activity search = next(shell);
        // The category shortcuts sit under fl_content and are found by their label.
        tap(search.findViewById(R.id.fl_content), "通知公告");
        Activity notices = next(search);
        search(notices, "工作");
        assertTrue(texts(notices).contains("关于做好夏季农业生产工作的通知"));
        assertFalse(texts(notices).contains("产业振兴工作情况"));
        // The search runs only within notices: the other two titles contain 工作 but come from other
        // channels.
        assertFalse(texts(notices).contains("关于做好2024年全面推进乡村振兴重点工作的意见"));
        search(notices, "补贴");
        assertEquals("搜索结果为空", ShadowToast.getTextOfLatestToast());

        tap(search.findViewById(R.id.fl_content), "通讯录");
        // The search screen is still alive, so the address-book search is reached from it through
        // next().
        assertEquals(AddressBookSearchActivity.class, next(search).getClass());
    }
}
