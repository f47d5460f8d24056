/*
 * Shows the user agreement in a web view and, unless opened in view-only mode, lets the user
 * toggle acceptance, which is broadcast as an AgreementEvent on the default EventBus.
 * skipAgreement passes the current acceptance under AGREE; skipAgreementByAbout passes HIDE, which
 * hides the accept button and leaves acceptance false. The web view client shows the base class's
 * loading dialog while a page loads.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.databinding.ActivityAgreementBinding;
import cn.com.gallavik.yunongtong.event.AgreementEvent;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    /**
     * Current acceptance state; agreement flips it and posts the new value.
     */
    private boolean isAgreen;
    private boolean isHide;

    private static final String AGREE = "agree";
    private static final String HIDE = "hide";

    public static void skipAgreement(Context context, boolean isAgreen) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(AGREE, isAgreen);
        context.startActivity(intent);
    }

    public static void skipAgreementByAbout(Context context, boolean isHide) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(HIDE, isHide);
        context.startActivity(intent);
    }

    public void agreement(View view) {

        // Styling uses the value before the flip: from false the button turns to
        // switch_btn_colors, the state becomes true, true is posted and the screen closes; from
        // true it turns grey, false is posted and the screen stays.
        if (isAgreen) {
            viewBinding.tvAgree.setBackgroundColor(Color.parseColor("#BEBFC0"));
        } else {
            viewBinding.tvAgree.setBackgroundResource(R.color.switch_btn_colors);
        }
        isAgreen = !isAgreen;

        AgreementEvent event = new AgreementEvent();
        event.setAgreement(isAgreen);
        EventBus.getDefault().post(event);

        if (isAgreen) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isHide = getIntent().getBooleanExtra(HIDE, false);
        if (isHide) {
            viewBinding.tvAgree.setVisibility(View.GONE);
        } else {
            // Acceptance is read only in this branch, so a HIDE launch always starts unaccepted.
            isAgreen = getIntent().getBooleanExtra(AGREE, false);
            if (isAgreen) viewBinding.tvAgree.setBackgroundResource(R.color.switch_btn_colors);
        }

        String appName = getResources().getString(R.string.app_name);
        // The app_name resource selects the page: three listed names load a bundled asset, any
        // other name loads a remote page.
        if (appName.equals("赣农通") || appName.equals("鹤农通") || appName.equals("驻农通")) {
            viewBinding.wv.loadUrl("file:///android_asset/agreement.html");
        } else {
            viewBinding.wv.loadUrl("http://203.0.113.10:8082/statement_v3.php");
        }

        viewBinding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Dismisses the dialog opened in onPageStarted.
                disDialog();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                showDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }
}
