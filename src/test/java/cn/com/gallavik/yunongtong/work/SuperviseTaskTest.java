/*
 * Every test reaches one supervision task through detail(), which opens the 政务督办 tile, then the
 * list of the given type, then the row with the given title. Actions that need text use a form
 * dialog that write() fills and commits. The outcome is checked in the supervise table, for
 * example the task's flag for its stage. The last two tests go through the message centre and the
 * notice screen, where opening a notice marks it read and lowers the unread badge.
 */
package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.MainActivity;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** One supervision task: detail and log, feedback with a photo, progress, delivery status, instructions, review, notices. */
public class SuperviseTaskTest extends WorkBase {

    /** From the start to the detail of a task, through the home menu and the list of its type. */
    static Activity detail(Activity shell, String type, String title) {
        tile(shell, "政务督办");
        Activity list = next(shell);
        click(list, type);
        list = next(list);
        click(list, "督办标题：" + title);
        return next(list);
    }

    /** Fills in and commits a form dialog (the one on top unless given). */
    static void write(String text) {
        write(dialog(), text);
    }

    /**
     * The form must contain et_content and tv_commit. The text is set before the commit click, and
     * an empty string is passed through unchanged so that validation can be exercised.
     */
    static void write(Dialog form, String text) {
        ((EditText) form.findViewById(R.id.et_content)).setText(text);
        click(form.findViewById(R.id.tv_commit));
    }

    @Test
    public void detailAndFeedbackWithPhoto() throws Exception {
        Activity detail = detail(user(2), "13710重点交办", "做好夏粮收购与农资保供工作");
        assertTrue(texts(detail).containsAll(Arrays.asList("编号：DB2024-001", "序时推进", "种植业管理科", "【责任领导】赵宁",
                "【批示内容】 务必确保农资供应不断档。", "收到，立即落实。", "任务反馈")));
        // The first menu action opens the feedback form, which has an image slot.
        click(detail, R.id.tv_menu1);
        // Photo permission is granted before the image view in the form starts the picker.
        allowPhotos();
        Dialog form = dialog();
        click(form.findViewById(R.id.iv));
        // The photo result is delivered to the detail screen, which owns the dialog.
        photo(detail);
        write(form, "已完成第二阶段收购。");
        assertEquals("反馈成功", toast());
        JsonObject task = backend.find("supervise", "id", "1");
        // The feedback is stored under node index 1, as the first entry of that node's
        // feedBackList.
        JsonObject fed = task.getAsJsonArray("nodes").get(1).getAsJsonObject().getAsJsonArray("feedBackList").get(0).getAsJsonObject();
        assertEquals("已完成第二阶段收购。", fed.get("content").getAsString());
        assertTrue(fed.get("file").getAsString().contains("/files/"));
        // Sending feedback moves the task's flag to 2.
        assertEquals(2, task.get("flag").getAsInt());
    }

    @Test
    public void progressHistoryWithFeedback() {
        Activity detail = detail(user(2), "其它事项办理", "编制农业农村发展规划中期评估报告");
        click(detail, "任务反馈");
        Activity progress = next(detail);
        assertTrue(texts(progress).containsAll(Arrays.asList("第1次反馈", "2024-05-31", "已完成", "【任务反馈】  报告已报送。")));
        // With no dialog given, write() fills the form that opened on top of the progress screen.
        write("评估意见已吸收。");
        assertTrue(texts(progress).contains("【任务反馈】  评估意见已吸收。"));
    }

    @Test
    public void deliveryStatus() {
        Activity detail = detail(user(4), "13710重点交办", "做好夏粮收购与农资保供工作");
        click(detail, "督办状态");
        java.util.List<String> status = texts(next(detail));
        int dept = status.indexOf("种植业管理科");
        // Each department is followed by groups of role, name and delivery state, so six entries
        // cover two people.
        assertEquals(Arrays.asList("综合人员", "林晓", "已送达，已办", "处长", "陈立", "已送达，已读"), status.subList(dept + 1, dept + 7));
    }

    @Test
    public void leadershipInstructionAndReply() {
        Activity detail = detail(user(4), "13710重点交办", "做好夏粮收购与农资保供工作");
        click(detail, "领导批示");
        // An empty instruction is refused with a toast, and the same form stays on top for the
        // second write.
        write("");
        assertEquals("内容不能为空", toast());
        write("请加快进度。");
        assertTrue(texts(detail).contains("【批示内容】 请加快进度。"));
        click(detail, "回复");
        write("已督促落实。");
        assertTrue(texts(detail).contains("已督促落实。"));
    }

    @Test
    public void sectionChiefAgrees() {
        // A section chief who agrees moves the task to flag 3, the leader's review, and the action
        // menu is hidden.
        Activity detail = detail(signIn("13900000006", "Nong2024ab"), "重点任务办理", "推进畜禽粪污资源化利用");
        click(detail, "同意");
        // Agreeing is accepted with an empty comment.
        write("");
        assertEquals(3, backend.find("supervise", "id", "2").get("flag").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_menu).getVisibility());
    }

    /** 督办消息 in the message centre: the unread badge, a notice opens its task and is then read. */
    @Test
    public void noticesAndUnreadBadge() {
        user(2);
        Activity shell = start(MainActivity.class);
        assertEquals("2", text(shell, R.id.tv_msg_num)); // one OA message, one supervision notice
        click(shell, R.id.fl_msg);
        Activity centre = next(shell);
        click(centre, "政务督办");
        View tab = page(centre, 1);
        assertTrue(texts(tab).containsAll(Arrays.asList("DB2024-001", "您有一条新的督办任务：做好夏粮收购与农资保供工作")));
        // Opening a notice shows its task and sets the notice's status to "2".
        click(centre, "DB2024-001");
        assertEquals("编号：DB2024-001", text(next(centre), R.id.tv_code));
        assertEquals("2", backend.find("supervise_notices", "id", "1").get("status").getAsString());
        // Once read, the notice leaves the unread tab.
        assertTrue(texts(tab).contains("暂无数据"));
        // The badge drops from 2 to 1, and the one left is the OA message.
        assertEquals("1", text(shell, R.id.tv_msg_num));
    }

    /** The same notices on their own screen (the shell's message icon). */
    @Test
    public void noticeScreen() {
        Activity shell = user(1);
        // Here the shell returned by user(1) is used, and its message icon opens the separate
        // notice screen.
        click(shell.findViewById(R.id.fl_msg));
        Activity notices = next(shell);
        click(notices, "督办任务有新的反馈：做好夏粮收购与农资保供工作");
        assertEquals("做好夏粮收购与农资保供工作", text(next(notices), R.id.tv_title));
        assertTrue(texts(notices).contains("暂无数据"));
    }
}
