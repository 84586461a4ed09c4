/*
 * Loads the page named by the url extra in a WebView that has JavaScript enabled, and keeps link
 * navigation inside that view.
 */
package com.caldara.bringgoods.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;

/**
 * 网页，extra "url"
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every followed link inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // This reads webView, so it relies on initView having bound it.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
