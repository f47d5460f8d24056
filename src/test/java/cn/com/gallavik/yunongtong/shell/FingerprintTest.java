/*
 * These tests cover fingerprint sign-in under Robolectric. Before each test, a JCA provider named
 * AndroidKeyStore is put first among the security providers, and the shadow services report
 * fingerprint hardware, one enrolled finger and a secure keyguard. The first test accepts the
 * offer after password login, then logs out and signs back in by a fingerprint alone. The second
 * turns the feature on from settings, then changes the enrolled count so that the next sign-in
 * must detect it and switch the feature off. The generator and the store share one static key
 * field, which noDevice does not reset.
 */
package cn.com.gallavik.yunongtong.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.SignInActivity;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.SPUtil;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** J7 turning fingerprint sign-in on (offered after a login, or in 设置), J6 signing in with it, and its switching off when the enrolled fingerprints change. */
public class FingerprintTest extends ShellTestBase {
    private ShadowFingerprintManager finger;

    /** The device: fingerprint hardware with one enrolled finger, a secure lock screen and a key store. */
    @Before
    public void device() {
        // Position 1 gives this provider the highest preference, so a plain
        // KeyGenerator.getInstance("AES") anywhere in the process also resolves to Gen.
        Security.insertProviderAt(new DeviceKeys(), 1);
        finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        // One enrolled finger is the baseline; the change test raises it to 2 to simulate a new
        // enrolment.
        finger.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @After
    public void noDevice() {
        // Removed by the same name it was registered under, so later test classes in this JVM get
        // the normal providers again.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void turnOnThenSignInWithFingerprint() {
        HeMainActivity shell = signIn("13800000001", PWD);
        advance(500);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您的设备支持指纹登录,是否现在开启?"));
        click(dialog().findViewById(R.id.tv_confirm));
        // Delivers a success to the callback the app passed to authenticate, and settle runs the
        // follow-up work before the toast is read.
        finger.authenticationSucceeds();
        settle();
        assertEquals("指纹登录已开启", toast());
        assertTrue(SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login"));

        SignInActivity s = logout(shell);
        advance(500);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请验证指纹"));
        finger.authenticationSucceeds();
        settle();
        Activity again = next(s);
        assertEquals(HeMainActivity.class, again.getClass());
        // backend.tokens maps a token to its user name, so this proves the fingerprint sign-in
        // logged in as the same account, not just that the shell opened.
        assertEquals("13800000001", backend.tokens.get(AppUtil.readToken(again)));
    }

    @Test
    public void turnOnInSettingsThenFingerprintsChange() {
        HeMainActivity shell = signIn("13800000002", PWD);
        advance(500);
        click(dialog().findViewById(R.id.tv_cancel));
        tab(shell, "我的");
        click(shell, R.id.iv_set);
        Activity settings = next(shell);
        click(settings, R.id.switch_fingerprint);
        finger.authenticationSucceeds();
        settle();
        assertTrue(SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login"));
        // Going from 1 to 2 enrolled fingerprints is the change the app must notice at the next
        // sign-in.
        finger.setDefaultFingerprints(2);
        logout(shell);
        advance(500);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(shell.getString(R.string.fingerprintChangeTip)));
        click(dialog().findViewById(R.id.tv_single));
        // Dismissing the change tip must leave the saved flag false, so fingerprint sign-in is off
        // until turned on again.
        assertFalse(SPUtil.getInstance().getBoolean("sp_had_open_fingerprint_login"));
    }

    /** The device's key store (Robolectric has none): it holds the one key the app makes. */
    public static class DeviceKeys extends Provider {
        static SecretKey key;

        public DeviceKeys() {
            // The name must be exactly AndroidKeyStore, because noDevice removes the provider by
            // this name.
            super("AndroidKeyStore", "1", "");
            // JCA creates Store and Gen by reflection from these class names, so both need to stay
            // public static with no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Gen.class.getName());
        }

        public static class Gen extends KeyGeneratorSpi {
            protected void engineInit(SecureRandom r) { }
            /**
             * Init arguments are ignored, so any requested key spec or size is dropped and the key
             * is SunJCE's default AES size.
             */
            protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) { }
            protected void engineInit(int size, SecureRandom r) { }
            protected SecretKey engineGenerateKey() {
                try {
                    // Naming SunJCE is required: with this provider first, a plain AES lookup
                    // would come back to Gen and recurse.
                    KeyGenerator g = KeyGenerator.getInstance("AES", "SunJCE");
                    // Keeping the key in the static field is what lets Store.engineGetKey return
                    // it later.
                    return key = g.generateKey();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public static class Store extends KeyStoreSpi {
            /**
             * The alias and password are ignored: any alias gets the one key, which is null before
             * generation or after engineDeleteEntry.
             */
            public Key engineGetKey(String alias, char[] password) { return key; }
            public void engineDeleteEntry(String alias) { key = null; }
            public void engineLoad(java.io.InputStream in, char[] password) { }
            public void engineStore(java.io.OutputStream out, char[] password) { }
            public Certificate[] engineGetCertificateChain(String alias) { return null; }
            public Certificate engineGetCertificate(String alias) { return null; }
            public Date engineGetCreationDate(String alias) { return null; }
            public void engineSetKeyEntry(String alias, Key k, char[] password, Certificate[] chain) { }
            public void engineSetKeyEntry(String alias, byte[] k, Certificate[] chain) { }
            public void engineSetCertificateEntry(String alias, Certificate cert) { }
            public Enumeration<String> engineAliases() { return Collections.emptyEnumeration(); }
            /**
             * Presence depends only on whether a key exists, whatever alias is asked for.
             */
            public boolean engineContainsAlias(String alias) { return key != null; }
            public int engineSize() { return key == null ? 0 : 1; }
            public boolean engineIsKeyEntry(String alias) { return key != null; }
            public boolean engineIsCertificateEntry(String alias) { return false; }
            public String engineGetCertificateAlias(Certificate cert) { return null; }
        }
    }
}
