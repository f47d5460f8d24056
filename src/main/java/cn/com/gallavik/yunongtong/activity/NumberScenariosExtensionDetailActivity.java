/*
 * Displays one extension item handed in by skip, with its title in a text view and its HTML body
 * in a WebView. onCreate configures the WebView and then calls setWebviewContent, which adds
 * inline paragraph and iframe styles sized by the MyApplication.isBig flag before loading the
 * HTML. setTextSize flips that flag and saves it, then runs the title sizing and the HTML
 * rendering again, so these methods share the content field and the flag.
 */
package cn.com.gallavik.yunongtong.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import cn.com.gallavik.yunongtong.MyApplication;
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosExtensionDetailBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosExtensionModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.SPUtil;

import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 数字场景拓展详情页
 */
public class NumberScenariosExtensionDetailActivity extends BaseActivity<ActivityNumberScenariosExtensionDetailBinding> {

    private static final String BEAN = "bean";
    private NumberScenariosExtensionModel.Data bean;
    private String content;

    /**
     * The item travels as a serializable extra, so its class must stay Serializable for onCreate
     * to read it back.
     */
    public static void skip(Context context, NumberScenariosExtensionModel.Data bean) {
        Intent intent = new Intent(context, NumberScenariosExtensionDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (NumberScenariosExtensionModel.Data) getIntent().getSerializableExtra(BEAN);
        // With no item there is nothing to show, so the screen closes, and the return stops the
        // setup below from using a null bean.
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(bean.getTitle());

        WebSettings webSettings = viewBinding.wv.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        setTitleTextSize();

        //这个是打开新页面
        viewBinding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogUtil.e("error", "Activity was not found for intent, " + intent.toString());
                        }
                        // The destroy is posted, not called directly, because the view is still
                        // running its own callback.
                        view.post(view::destroy);
                        return true;
                    }
                });
                // The new view has to be put in the transport and the message sent, or the opening
                // page never receives its window.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        viewBinding.wv.getSettings().setDefaultTextEncodingName("UTF-8");

        content = bean.getContent();
        // A null body leaves the WebView blank, and setTextSize also skips rendering when the
        // content is blank.
        if (content != null) {
            setWebviewContent();
        }
    }

    private void setWebviewContent() {
        // The rewritten HTML is stored back into content, so later calls from setTextSize start
        // from the text as already rewritten.
        content = content.replace("&nbsp;", " ");
        if (MyApplication.isBig) {
            // Every tag that starts with <p or <iframe gets an inline style. Paragraphs are 400%
            // in large mode and 300% otherwise, and iframes are full width with a 4:3 height, so a
            // width of 1080 gives 810.0px.
            content = content.replace("<p", "<p style=\"line-height:2;font-size:400%;text-indent:2em;padding:0px;margin:0px;\"")
                    .replace("<iframe", "<iframe style=\"width:100%;height:" + (MyApplication.width * 3.0 / 4d) + "px;\"");
        } else {
            content = content.replace("<p", "<p style=\"line-height:2;font-size:300%;text-indent:2em;padding:0px;margin:0px;\"")
                    .replace("<iframe", "<iframe style=\"width:100%;height:" + (MyApplication.width * 3.0 / 4d) + "px;\"");
        }
        // The data is passed as plain UTF-8 text, so it is neither URL-decoded nor treated as base64.
        viewBinding.wv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    private void setTitleTextSize() {
        // The label names the mode the button switches to, not the one now in use.
        if (MyApplication.isBig) {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            viewBinding.tvSize.setText("正常字体");
        } else {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            viewBinding.tvSize.setText("大字体");
        }
    }

    public void setTextSize(View view) {
        // Whenever AppUtil.isFastClick returns false, a toast is shown and nothing changes.
        if (!AppUtil.isFastClick()) {
            ToastUtils.show("点击过快，请稍候再试");
            return;
        }
        // The flag lives on MyApplication and is saved under the key isBigText. The title is
        // resized even when there is no body to render again.
        MyApplication.isBig = !MyApplication.isBig;
        setTitleTextSize();
        SPUtil.getInstance().putBoolean("isBigText", MyApplication.isBig);
        if (AppUtil.isBlank(content)) {
            return;
        }
        setWebviewContent();
    }
}
