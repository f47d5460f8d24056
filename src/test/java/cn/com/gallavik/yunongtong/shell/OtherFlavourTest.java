package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.AudiovisualActivity;
import cn.com.gallavik.yunongtong.activity.MainActivity;
import cn.com.gallavik.yunongtong.activity.MessageActivity;
import cn.com.gallavik.yunongtong.activity.UpdateActivity;
import cn.com.gallavik.yunongtong.activity.VideoPlaybackActivity;
import cn.com.gallavik.yunongtong.model.UpdateModel;
import cn.com.gallavik.yunongtong.util.Constants;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import java.util.Arrays;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** Screens the hebi build does not reach, started directly: the other flavour's shell (J31) with its badge (J30) and message centre (J28), videos (J29), the update log (J32). */
public class OtherFlavourTest extends ShellTestBase {

    /** J31 + J28 + J30: the badge counts unread OA and supervision messages and drops when one is read; 驾驶舱 shows the big screen. */
    @Test
    public void mainShellBadgeAndMessages() {
        signIn("13800000001", PWD);
        MainActivity main = start(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_msg_num);
        assertEquals("3", badge.getText().toString());
        click(main, "消息");
        MessageActivity messages = next(main);
        assertTrue(texts(messages).containsAll(Arrays.asList("OA办公", "政务督办", "【待办】关于召开季度工作会的请示")));
        click(messages, "政务督办");
        click(messages, "督办任务有新的反馈：做好夏粮收购与农资保供工作");
        next(messages);
        assertEquals("2", badge.getText().toString());
        tab(main, "驾驶舱");
        assertEquals(Constants.DIGITAL_COUNTRY_MAP_URL, ((WebView) main.findViewById(R.id.wv)).getUrl());
    }

    /** J29: each category lists its videos; a tap starts playback. */
    @Test
    public void videoList() {
        signIn("13800000002", PWD);
        AudiovisualActivity videos = start(AudiovisualActivity.class);
        assertTrue(texts(videos).containsAll(Arrays.asList("三农视频", "种植技术", "小麦一喷三防")));
        click(videos, "小麦一喷三防");
        assertEquals(VideoPlaybackActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    /** J32: the update log shows the version and notes it is given. */
    @Test
    public void updateLog() {
        UpdateModel.History h = new Gson().fromJson(backend.table("app_history").get(0), UpdateModel.History.class);
        UpdateActivity page = start(UpdateActivity.class, new Intent().putExtra("bean", h));
        assertTrue(texts(page).contains("1.1.20\n1. 新增乡村振兴专题\n2. 优化通讯录搜索"));
    }
}
