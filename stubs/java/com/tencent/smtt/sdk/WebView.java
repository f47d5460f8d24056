// Stand-in for the X5 web SDK (com.tencent.smtt.sdk.WebView): a frame around an Android web view, to which it hands
// the calls and from which it passes the callbacks on to the X5-typed clients.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/**
 * A FrameLayout filled by one android.webkit.WebView. Loads, navigation and destroy go straight to
 * that view, and both getView and getX5WebViewExtension return it. The client setters install
 * Android clients that call the given X5 client with this frame as the view.
 */
public class WebView extends FrameLayout {
    private final android.webkit.WebView view;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public class WebViewTransport {
        private WebView webView;

        public void setWebView(WebView webView) {
            this.webView = webView;
        }
    }

    /** Not null only when the page was hit at a link, image or other typed spot. */
    public static class HitTestResult {
    }

    public WebSettings getSettings() {
        return new WebSettings(view.getSettings());
    }

    public View getView() {
        return view;
    }

    /** The engine's own view, which scrolls the page. */
    public View getX5WebViewExtension() {
        return view;
    }

    public HitTestResult getHitTestResult() {
        // The result has no type or extra, unlike the X5 SDK's HitTestResult, so callers can only
        // tell null from not null.
        return view.getHitTestResult().getType() == android.webkit.WebView.HitTestResult.UNKNOWN_TYPE ? null : new HitTestResult();
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public void loadData(String data, String mimeType, String encoding) {
        view.loadData(data, mimeType, encoding);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public String getUrl() {
        return view.getUrl();
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void goBack() {
        view.goBack();
    }

    public void destroy() {
        view.destroy();
    }

    public void setDownloadListener(DownloadListener listener) {
        view.setDownloadListener(listener::onDownloadStart);
    }

    public void setWebViewClient(WebViewClient client) {
        // Only page start, page finish and the string form of shouldOverrideUrlLoading reach the
        // X5 client; other callbacks keep Android's defaults.
        view.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView v, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public boolean onCreateWindow(android.webkit.WebView v, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The client fills an X5 transport and sends its message; the new view's inner web view then goes back
                // to the engine through the Android transport.
                WebViewTransport transport = new WebViewTransport();
                Message message = Message.obtain(new Handler(Looper.getMainLooper()), () -> {
                    ((android.webkit.WebView.WebViewTransport) resultMsg.obj).setWebView(transport.webView.view);
                    resultMsg.sendToTarget();
                });
                message.obj = transport;
                return client.onCreateWindow(WebView.this, isDialog, isUserGesture, message);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                return client.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams());
            }

            @Override
            public void onPermissionRequest(android.webkit.PermissionRequest request) {
                client.onPermissionRequest(new PermissionRequest() {
                    @Override
                    public Uri getOrigin() {
                        return request.getOrigin();
                    }

                    @Override
                    public String[] getResources() {
                        return request.getResources();
                    }

                    @Override
                    public void grant(String[] resources) {
                        request.grant(resources);
                    }

                    @Override
                    public void deny() {
                        request.deny();
                    }
                });
            }

            @Override
            public void onShowCustomView(View customView, CustomViewCallback callback) {
                client.onShowCustomView(customView, callback::onCustomViewHidden);
            }

            @Override
            public void onHideCustomView() {
                client.onHideCustomView();
            }
        });
    }
}
