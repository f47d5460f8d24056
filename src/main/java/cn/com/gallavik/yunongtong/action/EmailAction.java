package cn.com.gallavik.yunongtong.action;

import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Send an email page
 */
public class EmailAction {
    /**
     * Obtain the E-mail intent based on the constructed E-mail information returned by the parsing function.
     *
     * @param emailContent Constructed E-mail information.
     * @return Intent based on send mail built-in API.
     */
    public static Intent getEmailInfo(HmsScan.EmailContent emailContent) {
        // The mailto URI limits ACTION_SENDTO to email apps. The same address also goes into
        // EXTRA_EMAIL, which must be a String array.
        Uri uri = Uri.parse("mailto:" + emailContent.addressInfo);
        String[] email = new String[] {emailContent.addressInfo};
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(Intent.EXTRA_SUBJECT, emailContent.subjectInfo);
        intent.putExtra(Intent.EXTRA_TEXT, emailContent.bodyInfo);
        return intent;
    }
}
