/*
 * Hides the action bar and puts a WebView with JavaScript and DOM storage enabled into
 * fl_container. It then loads the "url" extra, and the back icon finishes the activity.
 */
package com.quavefen.mapbase;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quavefen.mapbase.databinding.ActivityWebviewBinding;

/**
 * 网页页面：显示 intent 中 "url" 的页面
 */
public class WebViewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used only for its root; the views below are looked up by id after the
        // content is set.
        ActivityWebviewBinding binding = ActivityWebviewBinding.bind(getLayoutInflater().inflate(R.layout.activity_webview, null, false));
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        // Created in code rather than in the layout and then added to the container.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页内跳转留在本页面
        webView.setWebViewClient(new WebViewClient());
        FrameLayout flContainer = findViewById(R.id.fl_container);
        flContainer.addView(webView);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
