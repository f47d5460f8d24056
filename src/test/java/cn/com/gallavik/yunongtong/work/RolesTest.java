package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.com.gallavik.yunongtong.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** What each role is offered: 消息群发 needs the notice role, the cockpit zwdbjsc, creating a task the office (1);
 *  a task's actions follow the user's role and the task's stage (flag). */
public class RolesTest extends WorkBase {

    static final String TASK = "做好夏粮收购与农资保供工作";

    @Test
    public void staffGivesFeedbackOnly() {
        Activity shell = user(2);
        tile(shell, "消息群发");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("无权限"));
        assertNull(shadowOf(shell).getNextStartedActivity());
        tile(shell, "政务督办");
        Activity home = next(shell);
        assertEquals(View.GONE, home.findViewById(R.id.ll_add).getVisibility());
        click(home, "领导督办驾驶舱");
        assertEquals("无权限", toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // staff see the tasks of their own department only
        click(home, "13710重点交办");
        Activity list = next(home);
        assertEquals(Arrays.asList("暂无数据"), texts(page(list, 1)));
        click(list, "督办标题：" + TASK);
        Activity detail = next(list);
        List<String> offered = texts(detail);
        assertEquals(2, Collections.frequency(offered, "任务反馈")); // the stage's action and the progress entry
        assertFalse(offered.contains("领导批示") || offered.contains("不同意"));
    }

    @Test
    public void sectionChiefInstructsWhileStaffIsAtWork() {
        Activity detail = SuperviseTaskTest.detail(user(3), "13710重点交办", TASK);
        assertTrue(texts(detail).contains("领导批示"));
        assertFalse(texts(detail).contains("任务反馈"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_menu).getVisibility());
    }

    /** At the leader's review (flag 3) the leader agrees or sends the task back to the department. */
    @Test
    public void leaderReviewsAndSendsBack() {
        backend.find("supervise", "id", "2").addProperty("flag", 3);
        Activity detail = SuperviseTaskTest.detail(user(4), "重点任务办理", "推进畜禽粪污资源化利用");
        assertTrue(texts(detail).containsAll(Arrays.asList("同意", "不同意", "领导批示")));
        click(detail, "不同意");
        SuperviseTaskTest.write("请补充粪污处理数据");
        assertEquals(1, backend.find("supervise", "id", "2").get("flag").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_menu).getVisibility());
    }
}
