package cn.com.gallavik.yunongtong.action;

import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Use phone display page
 */
public class DialAction {
    /**
     * Obtain a dial intent based on the constructed phone information returned by the parsing function.
     *
     * @param phoneNumber Constructed phone information.
     * @return Intent based on dial number built-in API.
     */
    public static Intent getDialIntent(HmsScan.TelPhoneNumber phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in. It never places the call.
        Uri uri = Uri.parse("tel:" + phoneNumber.getTelPhoneNumber());
        return new Intent(Intent.ACTION_DIAL, uri);
    }
}
