/*
 * Shows one news item passed in through skip: its title, date and source in text views and its
 * HTML body in a web view. Before the body is loaded, inline styles are inserted into every <p and
 * <iframe tag, with a size that depends on the shared MyApplication.isBig flag. setTextSize flips
 * that flag, saves it under "isBigText" and reruns setTitleTextSize and setWebviewContent, so the
 * header and the body always change size together. A link that the page opens in a new window is
 * handed to another app instead of loading in this web view.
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
import cn.com.gallavik.yunongtong.databinding.ActivityNumberScenariosPlantDetailBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosPlantNews;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.SPUtil;

import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NumberScenariosPlantDetailActivity extends BaseActivity<ActivityNumberScenariosPlantDetailBinding> {
    private static final String BEAN = "bean";
    private NumberScenariosPlantNews bean;
    private String content;

    public static void skip(Context context, NumberScenariosPlantNews bean) {
        Intent intent = new Intent(context, NumberScenariosPlantDetailActivity.class);
        intent.putExtra(BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bean closes the screen before any view is filled.
        bean = (NumberScenariosPlantNews) getIntent().getSerializableExtra(BEAN);
        if (bean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(bean.getTitle());
        viewBinding.tvTime.setText("发布时间：" + bean.getRq());
        viewBinding.tvSource.setText("来源：" + bean.getLy());
        viewBinding.wv.getSettings().setUseWideViewPort(true);
        viewBinding.wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        viewBinding.wv.getSettings().setLoadWithOverviewMode(true);
        viewBinding.wv.getSettings().setSupportZoom(true); // 设置出现缩放工具
        viewBinding.wv.getSettings().setJavaScriptEnabled(true);
        setTitleTextSize();
        // For each new window the page asks for, a throwaway WebView is created. Its first URL is
        // sent out as an ACTION_VIEW intent, and that view is then destroyed.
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
                        // The destroy is posted rather than called directly, so the view is not
                        // destroyed while it is still running its own callback.
                        view.post(view::destroy);
                        return true;
                    }
                });
                // The window request completes only when the new view is set on the transport and
                // the message is sent back to its target.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

        });
        viewBinding.wv.getSettings().setDefaultTextEncodingName("UTF-8");
        // A null body leaves the web view without content.
        content = bean.getXq();
        if (content != null) {
            setWebviewContent();
        }
    }

    /**
     * Turns every &nbsp; into a space. Every <p gets line spacing, a first-line indent and a font
     * size of 400% in large mode or 300% otherwise. Every <iframe gets full width and a height of
     * three quarters of MyApplication.width; for example, a width of 1080 gives 810.0px.
     */
    private void setWebviewContent() {
        content = content.replace("&nbsp;", " ");
        if (MyApplication.isBig) {
            content = content.replace("<p", "<p style=\"line-height:2;font-size:400%;text-indent:2em;padding:0px;margin:0px;\"")
                    .replace("<iframe", "<iframe style=\"width:100%;height:" + (MyApplication.width * 3d / 4d) + "px;\"");
        } else {
            content = content.replace("<p", "<p style=\"line-height:2;font-size:300%;text-indent:2em;padding:0px;margin:0px;\"")
                    .replace("<iframe", "<iframe style=\"width:100%;height:" + (MyApplication.width * 3d / 4d) + "px;\"");
        }
        // The data is passed as plain UTF-8 text, so it is neither URL-decoded nor treated as base64.
        viewBinding.wv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Large mode sets 30 sp for the title and 16 sp for source and time; normal mode sets 22 sp
     * and 14 sp. tvSize shows the mode that a tap would switch to.
     */
    private void setTitleTextSize() {
        if (MyApplication.isBig) {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            viewBinding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBinding.tvSize.setText("正常字体");
        } else {
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            viewBinding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewBinding.tvSize.setText("大字体");
        }
    }

    /**
     * When AppUtil.isFastClick returns false, the tap only shows a toast. Otherwise the shared
     * flag is toggled, the header is restyled, the flag is saved, and the body is reloaded when
     * there is any text.
     */
    public void setTextSize(View v) {
        if (!AppUtil.isFastClick()) {
            ToastUtils.show("点击过快，请稍候再试");
            return;
        }
        MyApplication.isBig = !MyApplication.isBig;
        setTitleTextSize();
        SPUtil.getInstance().putBoolean("isBigText", MyApplication.isBig);
        if (!AppUtil.isBlank(content)) {
            setWebviewContent();
        }
    }
}
