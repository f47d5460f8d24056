/*
 * Displays the raw value of a scan result passed in the intent, with one action button whose label
 * and behavior both follow the scan's type form. onCreate picks the label, and operate performs
 * the matching action. URLs open a browser page, while phone, email, event and contact types start
 * an intent built by the matching action helper. Any other type copies the raw text to the
 * clipboard.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.action.CalendarEventAction;
import cn.com.gallavik.yunongtong.action.ContactInfoAction;
import cn.com.gallavik.yunongtong.action.DialAction;
import cn.com.gallavik.yunongtong.action.EmailAction;
import cn.com.gallavik.yunongtong.databinding.ActivityScanResultBinding;

import com.hjq.toast.ToastUtils;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * 扫码结果：显示扫到的内容，按内容类型打开链接、拨号、发邮件、加日程、加联系人，其它内容复制
 */
public class ScanResultActivity extends BaseActivity<ActivityScanResultBinding> {
    /**
     * Intent extra key under which the caller must put a parcelable HmsScan; this screen reads it
     * without a null check.
     */
    private static final String RESULT = "SCAN_RESULT";

    private HmsScan scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scan = getIntent().getParcelableExtra(RESULT);
        viewBinding.barcodeRawValue.setText(scan.getOriginalValue());
        int type = scan.getScanTypeForm();
        // Default label for any form not matched below; it pairs with operate's final else branch.
        String text = "复制";
        if (type == HmsScan.URL_FORM) {
            text = "打开链接";
        } else if (type == HmsScan.TEL_PHONE_NUMBER_FORM) {
            text = "拨打电话";
        } else if (type == HmsScan.EMAIL_CONTENT_FORM) {
            text = "发送邮件";
        } else if (type == HmsScan.EVENT_INFO_FORM) {
            text = "添加到日历";
        } else if (type == HmsScan.CONTACT_DETAIL_FORM) {
            text = "添加到通讯录";
        }
        viewBinding.buttonOperate.setText(text);
        viewBinding.buttonOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operate();
            }
        });
    }

    private void operate() {
        // Reads the type again instead of storing the label, so both if-chains must cover the same
        // forms in the same way.
        int type = scan.getScanTypeForm();
        if (type == HmsScan.URL_FORM) {
            BrowserActivity.skip(this, "扫描结果", scan.getOriginalValue());
        } else if (type == HmsScan.TEL_PHONE_NUMBER_FORM) {
            startActivity(DialAction.getDialIntent(scan.getTelPhoneNumber()));
        } else if (type == HmsScan.EMAIL_CONTENT_FORM) {
            startActivity(EmailAction.getEmailInfo(scan.getEmailContent()));
        } else if (type == HmsScan.EVENT_INFO_FORM) {
            startActivity(CalendarEventAction.getCalendarEventIntent(scan.getEventInfo()));
        } else if (type == HmsScan.CONTACT_DETAIL_FORM) {
            startActivity(ContactInfoAction.getContactInfoIntent(scan.getContactDetail()));
        } else {
            // Fallback for every form not listed above: it copies the original value under the
            // label "scan" and shows a toast.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("scan", scan.getOriginalValue()));
            ToastUtils.show("已复制");
        }
    }
}
