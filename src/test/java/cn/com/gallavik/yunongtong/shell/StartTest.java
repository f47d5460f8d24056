/*
 * The tests sign a user in, start the splash screen, move the clock on by two seconds and then
 * check which screen it opened and what token is stored. The first compares the token against the
 * one from sign-in and asks the backend which user it belongs to. The second changes the stored
 * password before the splash runs.
 */
package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import cn.com.gallavik.yunongtong.activity.LeadActivity;
import cn.com.gallavik.yunongtong.activity.LoginActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;

import org.junit.Test;

/** J1: the splash restores a saved session, keeping a fresh token, or clears it when the saved password no longer holds. */
public class StartTest extends ShellTestBase {

    @Test
    public void savedSessionOpensTheShell() {
        Activity first = signIn("13800000001", PWD);
        // The token from the first sign-in is kept so the test can show that the splash obtains a
        // new one rather than reusing it.
        String old = AppUtil.readToken(first);
        LeadActivity lead = start(LeadActivity.class);
        advance(2000);
        Activity shell = next(lead);
        assertEquals(HeMainActivity.class, shell.getClass());
        String token = AppUtil.readToken(shell);
        assertNotEquals(old, token);
        assertEquals("13800000001", backend.tokens.get(token));
    }

    @Test
    public void failedReloginClearsTheToken() {
        signIn("13800000002", PWD);
        // Changing the password in the backend record makes the splash's silent re-login fail.
        backend.find("users", "userName", "13800000002").addProperty("password", "Other2024x");
        LeadActivity lead = start(LeadActivity.class);
        advance(2000);
        assertEquals("", AppUtil.readToken(lead));
        assertEquals(LoginActivity.class, next(lead).getClass());
    }
}
