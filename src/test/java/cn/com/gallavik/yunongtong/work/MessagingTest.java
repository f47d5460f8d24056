/*
 * Each test builds a message with compose(), which signs in user 1, opens the compose screen from
 * its tile and picks recipients on a picker screen. answer() hands the picker's result back. The
 * sys_notices table is then checked for the stored receiver ids and status, where "1" is the value
 * after a send or a publish. Picks carry over between visits to the picker, and unticking
 * everybody leaves the form unsendable.
 */
package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.com.gallavik.yunongtong.R;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** 消息群发: compose with recipients picked by department, send or save, publish and delete, read one. */
public class MessagingTest extends WorkBase {

    /** Opens the compose screen from the menu and picks the recipients of one department's 全部 row (or one name). */
    static Activity compose(String dept, String who) {
        Activity shell = user(1);
        tile(shell, "消息群发");
        Activity compose = next(shell);
        click(compose, R.id.tv_receiver);
        Activity pick = next(compose);
        click(pick, dept);
        // who is either one person's name or the department's 全部 row, which ticks every member of
        // that department.
        click(pick, who);
        click(pick, "确定");
        // The picker's result reaches the compose screen only through this call, and the receiver
        // text is read after it.
        answer(compose, pick);
        return compose;
    }

    @Test
    public void composeAndSendToPickedDepartment() {
        Activity compose = compose("种植业管理科", "全部");
        assertEquals("林晓、陈立", text(compose, R.id.tv_receiver));
        type(compose, R.id.et_title, "夏收调度会");
        type(compose, R.id.et_content, "请准时参会。");
        click(compose, "发送");
        assertEquals("发送成功", toast());
        JsonObject sent = backend.find("sys_notices", "noticeTitle", "夏收调度会");
        // Receiver ids are stored as one comma-joined string, here two ids for the two names
        // picked.
        assertEquals("2,3", sent.get("receiverId").getAsString());
        assertEquals("1", sent.get("status").getAsString());
        // After a send the app moves on to the list of sent messages.
        Activity list = next(compose);
        assertTrue(texts(list).containsAll(Arrays.asList("夏收调度会", "已发", "接收人：林晓、陈立")));

        // the form and its recipients were cleared with the send
        assertEquals("请选择接收人", text(compose, R.id.tv_receiver));
        type(compose, R.id.et_title, "第二条");
        type(compose, R.id.et_content, "内容");
        click(compose, "发送");
        // Once the recipients are cleared, a second send is refused with a toast.
        assertEquals("接收人不能为空！", toast());
    }

    @Test
    public void draftIsPublishedDeletedAndNoticeRead() {
        Activity compose = compose("局领导", "赵宁");
        type(compose, R.id.et_title, "草稿通知");
        type(compose, R.id.et_content, "待发布");
        click(compose, "存草稿");
        assertEquals("已存为草稿", toast());
        Activity list = next(compose);
        // Row texts come in order after the title, so the two entries after it are that row's
        // status and receivers.
        int row = texts(list).indexOf("草稿通知");
        assertEquals(Arrays.asList("未发", "接收人：赵宁"), texts(list).subList(row + 1, row + 3));

        click(list, "发布");
        // Publishing and deleting each need a confirmation in a dialog.
        confirm();
        assertEquals("1", backend.find("sys_notices", "noticeTitle", "草稿通知").get("status").getAsString());
        assertEquals("已发", texts(list).get(texts(list).indexOf("草稿通知") + 1));
        click(list, "删除");
        confirm();
        // Deleting removes the record from the table, so find returns null.
        assertNull(backend.find("sys_notices", "noticeTitle", "草稿通知"));

        click(list, "关于报送半年工作总结的通知");
        assertEquals("请各科室于6月25日前报送上半年工作总结。", text(next(list), R.id.tv_content));
    }

    /** Recipients are picked per department; the picker reopens with the earlier picks and all are sent together. */
    @Test
    public void recipientsAcrossDepartments() {
        Activity compose = compose("局领导", "赵宁");
        click(compose, R.id.tv_receiver);
        Activity pick = next(compose);
        // tv_num shows how many recipients were picked before, which proves that the reopened
        // picker keeps them.
        assertEquals("1", text(pick, R.id.tv_num));
        click(pick, "畜牧兽医科");
        click(pick, "孙田");
        click(pick, "确定");
        answer(compose, pick);
        assertEquals("赵宁、孙田", text(compose, R.id.tv_receiver));

        // unticked again, nobody is left to send to
        click(compose, R.id.tv_receiver);
        pick = next(compose);
        // Clicking an already-picked name unticks it, and both earlier picks are removed this way.
        click(pick, "赵宁");
        click(pick, "畜牧兽医科");
        click(pick, "孙田");
        click(pick, "确定");
        answer(compose, pick);
        assertEquals("请选择接收人", text(compose, R.id.tv_receiver));
        type(compose, R.id.et_title, "无人接收");
        type(compose, R.id.et_content, "内容");
        click(compose, "发送");
        assertEquals("接收人不能为空！", toast());
    }
}
