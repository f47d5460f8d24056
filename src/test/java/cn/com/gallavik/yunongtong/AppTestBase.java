package cn.com.gallavik.yunongtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.gallavik.yunongtong.activity.LeadActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppManager;
import cn.com.gallavik.yunongtong.util.AppUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program as a user runs it: the backend stand-in behind the proxy setting, the app started from LeadActivity,
 * screens driven through their views. Helpers wait until the app's requests have been answered and delivered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startWithProxy();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Rx work scheduled and not yet run (a disposed one stops counting after 5 s). */
    private static final Map<Object, Long> rxWork = new ConcurrentHashMap<>();

    @Before
    public void forgetSession() throws Exception {
        // a fresh event bus: screens of earlier tests are never destroyed, so they would still receive events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        RxJavaPlugins.setScheduleHandler(run -> {
            Object key = new Object();
            rxWork.put(key, System.currentTimeMillis());
            return () -> {
                try {
                    run.run();
                } finally {
                    rxWork.remove(key);
                }
            };
        });
        MyApplication.user = null;
        MyApplication.userInfo = null;
        MyApplication.yphnToken = null;
        AppUtil.setUserToken(null);
        AppUtil.setSSOToken(null);
    }

    @After
    public void closeScreens() {
        AppManager.getAppManager().finishAllActivity();
    }

    /** Runs the main looper until the app's requests have been answered and nothing is left to deliver. */
    public static void settle() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 20000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            long now = System.currentTimeMillis();
            rxWork.values().removeIf(t -> now - t > 5000);
            if (now - start > 300 && backend.busy.get() == 0 && now - backend.lastAnswer > 200 && rxWork.isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            sleep(10);
        }
    }

    /** Waits (running the main looper) until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long start = System.currentTimeMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() - start > 20000) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(10);
        }
    }

    /** Lets the app's clock run on (delayed posts, count-downs). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent());
    }

    public static <A extends Activity> A start(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the app started last, brought up as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return start((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the start (splash → password sign-in) to the main shell, signed in as this user. */
    public static HeMainActivity signIn(String phone, String password) {
        LeadActivity lead = start(LeadActivity.class);
        advance(2000);
        Activity login = next(lead);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, "登录");
        HeMainActivity shell = next(login);
        assertEquals(HeMainActivity.class, shell.getClass());
        return shell;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(View v) {
        v.performClick();
        settle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the visible view that shows this text (or its nearest clickable parent). */
    public static void click(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The texts a user sees on the screen, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The dialog on top, if one is showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
