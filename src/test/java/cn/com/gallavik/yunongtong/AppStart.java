package cn.com.gallavik.yunongtong;

import android.app.Activity;
import android.widget.CheckBox;

import cn.com.gallavik.yunongtong.activity.LeadActivity;

import org.junit.Test;

/**
 * The start of the program (README): the backend stand-in, MyApplication and LeadActivity under Robolectric. The
 * splash hands over and the next screen's texts are printed. With -Dphone=… -Dpassword=… it signs in from that
 * screen as a user would and prints the screen that follows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        Activity screen = start(LeadActivity.class);
        print(screen);
        advance(2000);
        screen = next(screen);
        print(screen);
        String phone = System.getProperty("phone");
        if (phone != null && !phone.isEmpty()) {
            type(screen, R.id.et_username, phone);
            type(screen, R.id.et_password, System.getProperty("password", ""));
            ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
            click(screen, "登录");
            if (dialog() != null) System.out.println("提示: " + texts(dialog().getWindow().getDecorView()));
            Activity following = next(screen);
            print(following);
        }
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        for (String text : texts(a)) System.out.println("   " + text);
    }
}
