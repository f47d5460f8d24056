/*
 * The tests open the party-building notice list from the shell tile with notices(). They then act
 * either as a publisher (user 1, who gets the 下达通知 button) or as a receiver signed in by phone,
 * who sees only the notices addressed to them. On the add screen, the checked organisation types
 * decide which organisations the picker offers, and the picks come back to the form through
 * answer(). Results are checked in the party_notices table, where each receiver entry holds its
 * own status and response.
 */
package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.com.gallavik.yunongtong.R;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** 智慧党建: token exchange, the list as publisher or receiver, issuing a notice to picked organisations, detail, receipt. */
public class PartyBuildingTest extends WorkBase {

    static Activity notices(Activity shell) {
        tile(shell, "智慧党建");
        return next(shell);
    }

    @Test
    public void publisherIssuesNoticeToPickedOrganisations() {
        Activity list = notices(user(1));
        // List rows show counts per state, here one unread and one read but not yet handled.
        assertTrue(texts(list).containsAll(Arrays.asList("下达通知", "事项：开展“三会一课”专题学习", "紧急程度：紧急", "未读1", "已读未办1")));
        click(list, "下达通知");
        Activity add = next(list);
        type(add, R.id.et_title, "报送七一活动方案");
        type(add, R.id.et_content, "请于6月25日前报送。");
        // The category and organisation type are checked before the picker opens, because the
        // picker's list depends on the type.
        click(add, "基层党建");
        click(add, "机关单位支部");
        click(add, "请选择接收组织");
        Activity orgs = next(add);
        // Only the organisations of the checked type are offered, in this order.
        assertEquals(Arrays.asList("机关第一党支部", "机关第二党支部"), texts(orgs.findViewById(R.id.rv)));
        click(orgs, "机关第一党支部");
        click(orgs, "机关第二党支部");
        click(orgs, "确定");
        answer(add, orgs);
        // Urgency and the yes/no option are set before issuing; the stored record is expected to
        // have noticeTypes "1".
        click(add, "紧急");
        click(add, "否");
        click(add, "下达");
        assertEquals("下达成功", toast());
        JsonObject sent = backend.find("party_notices", "noticeTitle", "报送七一活动方案");
        assertEquals(2, sent.getAsJsonArray("receivers").size());
        assertEquals("1", sent.get("noticeTypes").getAsString());
        assertTrue(texts(list).contains("事项：报送七一活动方案"));
    }

    @Test
    public void publisherSeesReceiptsAndStatus() {
        Activity list = notices(user(1));
        click(list, "事项：开展“三会一课”专题学习");
        Activity detail = next(list);
        assertEquals("机关第一党支部、机关第二党支部", text(detail, R.id.tv_receiver));
        assertTrue(texts(detail).containsAll(Arrays.asList("回执列表", "已组织学习，记录已上传。", "回执状态", "已办", "已读未办0")));
        // A publisher gets no receipt form on the detail screen.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_receipt).getVisibility());
    }

    @Test
    public void receiverSubmitsReceipt() {
        // The receiver signs in with their own phone and password rather than as a numbered test
        // user.
        Activity list = notices(signIn("13900000006", "Nong2024ab"));
        List<String> rows = texts(list);
        assertFalse(rows.contains("下达通知"));
        assertTrue(rows.contains("事项：开展“三会一课”专题学习"));
        // A notice addressed to other organisations is hidden from this receiver.
        assertFalse(rows.contains("事项：报送文明创建工作信息"));
        click(list, "事项：开展“三会一课”专题学习");
        Activity detail = next(list);
        type(detail, R.id.et_content, "已组织支部学习。");
        click(detail, "提交");
        assertEquals("回执成功", toast());
        // This receiver is the second entry in notice 1's receivers array, and status 3 is
        // expected there once the receipt is stored.
        JsonObject mine = backend.find("party_notices", "id", "1").getAsJsonArray("receivers").get(1).getAsJsonObject();
        assertEquals(3, mine.get("status").getAsInt());
        assertEquals("已组织支部学习。", mine.get("responseContent").getAsString());
    }

    /** A user the party platform does not know gets the application token and reads every notice. */
    @Test
    public void unknownToPlatformReadsAllNotices() {
        // With partyOrg removed, the user belongs to no organisation. The list then holds every
        // notice but offers no publish button.
        backend.find("users", "userName", "13800000004").remove("partyOrg");
        Activity list = notices(user(4));
        List<String> rows = texts(list);
        assertFalse(rows.contains("下达通知"));
        assertTrue(rows.containsAll(Arrays.asList("事项：开展“三会一课”专题学习", "事项：报送文明创建工作信息")));
    }

    /** The organisations offered follow the checked organisation types; changing a type drops the ones picked. */
    @Test
    public void recipientsFollowTheTypes() {
        Activity add = notices(user(1));
        click(add, "下达通知");
        add = next(add);
        click(add, "纪检工作");
        click(add, "机关单位支部");
        // Checking a second type widens the offer, and the party committee is listed ahead of the
        // two branches.
        click(add, "总支/党委");
        click(add, "请选择接收组织");
        Activity orgs = next(add);
        assertEquals(Arrays.asList("局机关党委", "机关第一党支部", "机关第二党支部"), texts(orgs.findViewById(R.id.rv)));
        // Confirming with nothing picked is refused with a toast, and the picker stays open for a
        // pick.
        click(orgs, "确定");
        assertEquals("通知对象为空", toast());
        click(orgs, "局机关党委");
        click(orgs, "确定");
        answer(add, orgs);
        assertEquals("局机关党委", text(add, R.id.tv_recipient));
        // Checking another type resets the recipient field to its prompt, so the later issue is
        // refused.
        click(add, "厅属单位支部");
        assertEquals("请选择接收组织", text(add, R.id.tv_recipient));
        type(add, R.id.et_title, "事项");
        type(add, R.id.et_content, "内容");
        click(add, "一般");
        click(add, "下达");
        assertEquals("请选择接收组织！", toast());
    }
}
