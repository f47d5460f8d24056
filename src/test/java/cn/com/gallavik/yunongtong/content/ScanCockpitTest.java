/*
 * Tests the scan entry point by answering the scanner's start-for-result with a result built from
 * a code string. It then checks the actions on the result screen: dialing a tel: code, and copying
 * plain text to the clipboard. A second test starts the other main screen and opens its cockpit
 * tab. It checks that the tab's web view loads the fixed map URL and that the back key steps back
 * inside the page.
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.activity.MainActivity;
import cn.com.gallavik.yunongtong.fragment.CockpitFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;
import cn.com.gallavik.yunongtong.util.Constants;

import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J30 acting on a scanned code, J31 the cockpit tab of the non-hebi main screen. */
public class ScanCockpitTest extends ContentTestBase {

    static Activity scan(HeMainActivity shell, String code) {
        click(shell, "扫一扫");
        // scan() expects the click to leave a pending start-for-result. It answers that request
        // with RESULT_OK and an HmsScan under the key SCAN_RESULT, then returns the result screen.
        ShadowActivity.IntentForResult scanner = shadowOf(shell).getNextStartedActivityForResult();
        shadowOf(shell).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        return next(shell);
    }

    @Test
    public void actOnScannedCode() {
        HeMainActivity shell = signIn();
        // Both permissions are granted on the application before scanning, so permission checks on
        // the scan path pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity result = scan(shell, "tel:0392-3300001");
        assertTrue(texts(result).contains("tel:0392-3300001"));
        click(result, "拨打电话");
        Intent dial = shadowOf(result).getNextStartedActivity();
        // Dialing uses ACTION_DIAL, which only fills the dialer and needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0392-3300001", dial.getDataString());

        // A code without a tel: scheme gets the copy action instead.
        result = scan(shell, "农资-001");
        click(result, "复制");
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("农资-001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Only the non-hebi main screen has this tab; that screen is started directly. */
    @Test
    public void cockpitTab() {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(main, "驾驶舱");
        WebView page = (WebView) ((cn.com.gallavik.yunongtong.widget.X5WebView) fragment(main, CockpitFragment.class).findViewById(R.id.wv)).getView();
        assertEquals(Constants.DIGITAL_COUNTRY_MAP_URL, shadowOf(page).getLastLoadedUrl());
        // 在大屏里点进下一页后，返回键先在网页内后退
        shadowOf(page).pushEntryToHistory(Constants.DIGITAL_COUNTRY_MAP_URL);
        shadowOf(page).pushEntryToHistory(Constants.DIGITAL_COUNTRY_MAP_URL + "#detail");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A single back press should lead to exactly one goBack call on the web view.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }
}
