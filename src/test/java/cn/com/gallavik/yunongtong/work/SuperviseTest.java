/*
 * home() signs in the given user and opens the supervision home menu, and every test here passes
 * user 1. The tests cover the list screen's tab for each task type, and creating a task with its
 * departments, dates, deadline nodes and photo. They also cover rejecting and closing a task and
 * the cockpit's tables. Two tests add a JsonNull to a backend table so that the next request
 * fails, then remove it in a finally block so later tests see the table unchanged.
 */
package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.SuperviseListActivity;
import cn.com.gallavik.yunongtong.activity.SuperviseMineActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** 政务督办 as the office (user 1): home menu, lists by type, search and mine, creating a task, reject and close, cockpit. */
public class SuperviseTest extends WorkBase {

    static Activity home(int user) {
        Activity shell = user(user);
        tile(shell, "政务督办");
        return next(shell);
    }

    @Test
    public void homeListsByTypeSearchAndMine() {
        Activity home = home(1);
        assertTrue(texts(home).containsAll(Arrays.asList("13710重点交办", "重点任务办理", "领导督办驾驶舱", "其它事项办理", "新增督办")));
        click(home, "我的");
        assertEquals(SuperviseMineActivity.class, next(home).getClass());
        click(home, "重点任务办理");
        Activity list = next(home);
        // The list opens on the tab of the type that was clicked, index 1 for 重点任务办理.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        List<String> rows = texts(page(list, 1));
        assertTrue(rows.containsAll(Arrays.asList("编号：DB2024-002", "督办标题：推进畜禽粪污资源化利用", "责任处室：畜牧兽医科", "编号：DB2024-004")));
        // A 13710 task sits on tab 0 and is absent from the key-task tab.
        assertFalse(rows.contains("编号：DB2024-001"));
        assertTrue(texts(page(list, 0)).contains("编号：DB2024-001"));
        ((SuperviseListActivity) list).skipSearch(null);
        assertTrue(texts(next(list)).contains("编号"));
        // A list request that fails shows the error view, not a spinner.
        backend.table("supervise").add(JsonNull.INSTANCE);
        try {
            click(home, "重点任务办理");
            assertTrue(texts(page(next(home), 1)).contains("加载失败，点击重试"));
        } finally {
            backend.table("supervise").remove(JsonNull.INSTANCE);
        }
    }

    @Test
    public void createTaskWithDepartmentsAndDeadlines() throws Exception {
        Activity home = home(1);
        click(home, "新增督办");
        Activity add = next(home);
        type(add, R.id.et_code, "DB2024-101");
        type(add, R.id.et_title, "抓好秋粮田间管理");
        type(add, R.id.et_content, "落实秋粮田间管理措施。");
        click(add, R.id.tv_duty);
        Activity depts = next(add);
        assertEquals("选择责任处室", text(depts, R.id.tv_title));
        click(depts, "种植业管理科");
        click(depts, "确定");
        answer(add, depts);
        click(add, R.id.tv_jointly);
        depts = next(add);
        click(depts, "种植业管理科");
        // The responsible department cannot also be a supporting one, and the picker refuses it
        // with a toast.
        assertEquals("已是责任处室", toast());
        click(depts, "政策法规科");
        click(depts, "确定");
        answer(add, depts);
        assertEquals(Arrays.asList("种植业管理科", "政策法规科"), Arrays.asList(text(add, R.id.tv_duty), text(add, R.id.tv_jointly)));
        click(add, "重点任务");
        click(add, "按月");
        click(add, R.id.tv_create_date);
        // Both date pickers are accepted as they are offered.
        confirm();
        click(add, R.id.tv_date);
        confirm();
        allowPhotos();
        click(add, R.id.iv);
        photo(add);
        click(add, "提交");
        assertEquals("创建成功！", toast());

        JsonObject task = backend.find("supervise", "code", "DB2024-101");
        assertEquals("284", task.get("mainDeptIds").getAsString());
        assertEquals("282", task.get("supportDeptIds").getAsString());
        assertTrue(task.get("file").getAsString().contains("/files/"));
        // the task's notice goes to the staff and chief of the responsible department and to the leader, unread
        List<String> told = new java.util.ArrayList<>();
        // Only unread notices (status "1") carrying the new code are collected, in table order.
        for (JsonObject n : backend.where("supervise_notices", n -> n.get("code").getAsString().equals("DB2024-101") && n.get("status").getAsString().equals("1"))) {
            told.add(n.get("userId").getAsString());
        }
        // Users 2, 3 and 4 are notified, and the creator, user 1, is not.
        assertEquals(Arrays.asList("2", "3", "4"), told);
        Activity list = next(add);
        // After creation the list opens on the key-task tab, where the new task appears.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts(page(list, 1)).contains("督办标题：抓好秋粮田间管理"));
    }

    /** 13710 matters take the 1-3-7-10 nodes from the server; a custom cycle sends the deadline and the picked nodes once. */
    @Test
    public void deadlineNodesByMatterAndCycle() {
        Activity add = home(1);
        click(add, "新增督办");
        add = next(add);
        // The 13710 matter type hides the cycle choice.
        click(add, "13710");
        assertEquals(View.GONE, add.findViewById(R.id.ll_time_type).getVisibility());
        click(add, R.id.tv_create_date);
        confirm();
        click(add, R.id.tv_date);
        confirm();
        List<String> nodes13710 = texts(add.findViewById(R.id.rv_time));
        // Eight texts come back, and the entries at positions 0, 2 and 4 read 1, 3 and 7.
        assertEquals(Arrays.asList(8, "1", "3", "7"), Arrays.asList(nodes13710.size(), nodes13710.get(0), nodes13710.get(2), nodes13710.get(4)));

        click(add, "其它事项");
        click(add, "自定义");
        click(add, R.id.tv_create_date);
        confirm();
        click(add, R.id.tv_date);
        confirm();
        // The added node row has no date yet, so the first submit is refused.
        click(add, R.id.iv_add_time);
        type(add, R.id.et_code, "DB2024-102");
        type(add, R.id.et_title, "自定义节点");
        type(add, R.id.et_content, "内容");
        click(add, R.id.tv_duty);
        Activity depts = next(add);
        click(depts, "办公室");
        click(depts, "确定");
        answer(add, depts);
        click(add, "提交");
        assertEquals("办理时限节点不能为空", toast());
        // Picking the added row's date lets the second submit go through.
        click(add, "请选择日期");
        confirm();
        click(add, "提交");
        JsonArray nodes = backend.find("supervise", "code", "DB2024-102").getAsJsonArray("nodes");
        // Two nodes are stored, and the first one takes its deadline from tv_date.
        assertEquals(2, nodes.size());
        assertEquals(text(add, R.id.tv_date), nodes.get(0).getAsJsonObject().get("deadline").getAsString());
    }

    @Test
    public void rejectToOneDepartmentThenClose() {
        Activity list = home(1);
        click(list, "13710重点交办");
        list = next(list);
        click(list, "督办标题：做好夏粮收购与农资保供工作");
        Activity detail = next(list);
        click(detail, "驳回");
        // The reject dialog first asks which department the task goes back to.
        choose("种植业管理科");
        ((android.widget.EditText) inDialog(R.id.et_content)).setText("反馈内容不完整");
        click(inDialog(R.id.tv_commit));
        assertEquals("驳回成功", toast());
        JsonObject task = backend.find("supervise", "id", "1");
        // The reason is searched for anywhere in the stored record's JSON text.
        assertTrue(task.toString().contains("反馈内容不完整"));

        click(detail, "办结");
        // Closing is committed without text.
        click(inDialog(R.id.tv_commit));
        // task was fetched before closing, so this check expects the close to change that same
        // object in the backend.
        assertEquals("2", task.get("status").getAsString());
        assertEquals("已办结", text(detail, R.id.tv_status));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_menu).getVisibility());
    }

    @Test
    public void leadershipCockpit() {
        Activity home = home(1);
        click(home, "领导督办驾驶舱");
        Activity cockpit = next(home);
        assertTrue(texts(cockpit).containsAll(Arrays.asList("粮食生产", "畜牧生产")));
        View grain = page(cockpit, 0);
        assertTrue(texts(grain).containsAll(Arrays.asList("2024-06", "2024-05", "夏粮", "小麦收获面积", "186.50", "万亩", "/")));
        // Choosing the earlier month reloads the same page with that month's figures.
        click(cockpit, "2024-05");
        assertTrue(texts(grain).containsAll(Arrays.asList("12.00", "97")));
        assertTrue(texts(page(cockpit, 1)).containsAll(Arrays.asList("生猪", "156.20")));
        // A failed catalog request is reported.
        backend.table("tduck_catalog").add(JsonNull.INSTANCE);
        try {
            click(home, "领导督办驾驶舱");
            next(home);
            assertEquals("Not a JSON Object: null", toast());
        } finally {
            backend.table("tduck_catalog").remove(JsonNull.INSTANCE);
        }
    }
}
