/*
 * Shows a web page whose address arrives in the url intent extra, with JavaScript, DOM storage and
 * geolocation enabled. Navigation stays inside the WebView, except for URLs starting with scheme:,
 * which are handed to the system. A load error shows a toast. The page's own title replaces the
 * header text once it is received, and the back layout closes the screen.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity{

    private ActivityWebBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the activity title; the text in tvTitle comes from onReceivedTitle below.
        setTitle("运单详情");
        mBinding = (ActivityWebBinding) mChildBinding;
        initWebView();
    }

    private void initWebView() {
        // Clearing the cache, including files on disk, before loading makes each visit fetch fresh
        // content.
        mBinding.webView.clearCache(true);
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales pages built for wider screens down to
        // the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mBinding.webView.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        mBinding.webView.setVerticalScrollbarOverlay(true);
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // A WebView holds only one chrome client, so the client set at the end of this method
        // replaces this one.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with this scheme prefix are handed to the system through ACTION_VIEW, and
                // the WebView does not load them. Returning false lets it load other URLs in place.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The toast is shown before the default error handling runs, and the WebView keeps
                // whatever it has rendered.
                Toast.makeText(WebActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Set before loadUrl, so the first render already uses the single-column layout.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A missing extra gives null here, and that null is passed straight to loadUrl.
        String url = getIntent().getStringExtra("url");
        mBinding.webView.loadUrl(url);
        mBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Although this is set after loadUrl, page callbacks arrive asynchronously, so the first
        // page's title still reaches this client.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mBinding.tvTitle.setText(title);
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

}
