/*
 * Each test signs in through the main shell, opens one content channel by its label and checks the
 * strings its list shows against the backend's seeded rows. Where the channel has a further step,
 * the test also follows one tap into the screen it starts. Views are found with the base helpers:
 * fragment() searches the fragment tree, page() finds a view-pager page, and next() reaches the
 * screen the last click started. Each test does its own sign-in, so no screen state carries over
 * between tests.
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AudiovisualActivity;
import cn.com.gallavik.yunongtong.activity.NewsCatalogueActivity;
import cn.com.gallavik.yunongtong.fragment.NoticeFragment;
import cn.com.gallavik.yunongtong.fragment.VillageFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J15–J19: notices, policy documents, the data bank, the audio-visual centre and playing a video. */
public class ChannelsTest extends ContentTestBase {

    @Test
    public void notices() {
        HeMainActivity shell = signIn();
        click(shell, "通知公告");
        // Only the first four strings are compared, which are the top notice row's title,
        // publisher, time and heading, so later rows can change freely.
        assertEquals(Arrays.asList(ReadingTest.NOTICE, "市农业农村局", "2024-06-12 09:30:00", "关于开展农资打假专项行动的通知"),
                texts(fragment(shell, NoticeFragment.class)).subList(0, 4));
    }

    @Test
    public void policyDocuments() {
        HeMainActivity shell = signIn();
        click(shell, "乡村振兴");
        View village = fragment(shell, VillageFragment.class);
        ((ViewPager) village.findViewById(R.id.view_pager)).setCurrentItem(1);
        click(village.findViewById(R.id.ll_policy_more));
        FragmentActivity policy = next(shell);
        ViewPager pager = policy.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        List<String> local = texts(page(policy, 1));
        // Page 1 holds the local documents, so the infographic title must be missing there even
        // though the screen lists it elsewhere.
        assertTrue(local.containsAll(Arrays.asList("全市农业社会化服务项目实施方案", "市级农产品品牌培育扶持办法")));
        assertFalse(local.contains("一图读懂耕地地力保护补贴"));
        tap(page(policy, 1), "市级农产品品牌培育扶持办法");
        // Only the class of the started intent is checked; the article screen is not built.
        assertEquals(NewsCatalogueActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dataBank() {
        HeMainActivity shell = signIn();
        click(shell, "资料库");
        Activity bank = next(shell);
        // The type bar shows for the default title and is hidden later for the statistics title.
        assertEquals(View.VISIBLE, bank.findViewById(R.id.rv_type).getVisibility());
        List<String> shown = texts(bank.findViewById(R.id.rv_content));
        // subList(size-3, size-1) takes the second- and third-to-last strings, the last row's
        // title and source, and leaves out the final string. With 10 strings that is indexes 7 and
        // 8.
        assertEquals(Arrays.asList("关于加快发展设施农业的指导意见", "来源：农业农村部"), shown.subList(shown.size() - 3, shown.size() - 1));
        // Tapping a type replaces the content list, so the earlier document must disappear.
        tap(bank.findViewById(R.id.rv_type), "地方文件");
        assertTrue(texts(bank.findViewById(R.id.rv_content)).contains("市级现代农业产业园认定办法"));
        assertFalse(texts(bank.findViewById(R.id.rv_content)).contains("关于加快发展设施农业的指导意见"));
        tap(bank.findViewById(R.id.rv_title), "统计资料");
        // GONE rather than INVISIBLE shows the type bar takes no room for this title.
        assertEquals(View.GONE, bank.findViewById(R.id.rv_type).getVisibility());
        assertTrue(texts(bank.findViewById(R.id.rv_content)).contains("2023年全市农业统计资料"));
    }

    /** The hebi build lists no 三农视频 entry (APPListAdapter drops its group), so the centre is started directly. */
    @Test
    public void audioVisualAndPlay() {
        signIn();
        // start() opens the centre directly with the session left by signIn.
        FragmentActivity centre = start(AudiovisualActivity.class);
        assertTrue(texts(centre).containsAll(Arrays.asList("种植技术", "养殖技术", "小麦一喷三防", "玉米合理密植", "生猪健康养殖")));
        // Page 0 holds only planting videos, so the livestock video appears on the screen but not
        // on this page.
        assertFalse(texts(page(centre, 0)).contains("生猪健康养殖"));
        tap(page(centre, 0), "玉米合理密植");
        Activity player = next(centre);
        assertTrue(texts(player).contains("玉米合理密植"));
        // The player puts its VideoView as the first child of fl_video.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.fl_video)).getChildAt(0);
        // The shadow keeps the URI given to the view, so the source can be checked without playing
        // any media.
        assertEquals("http://203.0.113.10:8955/share/video/2.mp4", shadowOf(video).getVideoURIString());
    }
}
