/*
 * Hosts a single web page in a WebView, with a toolbar title, a progress bar and an error overlay
 * that has a reload button. The page address arrives through ARouter injection into the url field
 * and is loaded once the WebView has been configured. The WebView clients pass page events
 * (progress, title, HTTP and SSL errors, offline requests) to H5ViewModel, which exposes them as
 * LiveData; the observers registered in onCreate apply them to the views. A LiveNetworkMonitor is
 * checked both by the reload button and on every resource request.
 */
package com.telvetia.overseasapp.core.h5;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.core.databinding.CmActivityH5Binding;
import com.telvetia.overseasapp.framework.network.monitor.LiveNetworkMonitor;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;

import java.util.Locale;

/**
 * Description：common H5 activity
 */

@Route(path = "/common/h5_activity")
public class CommonH5Activity extends BaseActivityWithLoading<H5ViewModel> {
    private CmActivityH5Binding binding;
    /**
     * ARouter fills this field from the route extra named "url", so it stays null until inject
     * runs in onCreate; the field has to stay non-private for the injection to reach it.
     */
    @Autowired(name = "url")
    public String url;
    
    private LiveNetworkMonitor networkMonitor;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must run before the loadUrl calls below, otherwise they would get a null url.
        ARouter.getInstance().inject(this);
        binding = CmActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When a language has been applied before, it is pushed into the application context
        // again; if there is none, the context is left unchanged.
        Locale language = LanguageTagUtils.getAppliedLanguage();
        if (language != null) {
            LanguageTagUtils.updateAppContextLanguage(language, null);
        }
        
        networkMonitor = new LiveNetworkMonitor(this);
        
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Reload always goes back to the injected url, not to the page the user last reached.
        // While offline it only shows the error overlay again and loads nothing.
        binding.cmTvReload.setOnClickListener(view -> {
            if (networkMonitor.isConnected()) {
                binding.cmFmlytError.setVisibility(View.GONE);
                binding.webview.loadUrl(url);
            } else {
                binding.cmFmlytError.setVisibility(View.VISIBLE);
            }
        });
        // Both clients are attached before the first loadUrl, so callbacks for the first page
        // already reach the view model.
        initWebView();
        binding.webview.loadUrl(url);
        viewModel.ldTitle.observe(this, title ->
                binding.toolbarTvTitle.setText(title));
        viewModel.ldProgress.observe(this, this::updateProgress);
        // Every error emission only makes the overlay visible. The overlay is hidden again only by
        // a successful tap on reload.
        viewModel.ldShowError.observe(this, error -> binding.cmFmlytError.setVisibility(View.VISIBLE));
    }
    
    @Override
    public H5ViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(H5ViewModel.class);
    }
    
    /**
     * Runs on each ldProgress value. For example 42 shows the bar at 42, and 100 hides it with
     * INVISIBLE, so it keeps its layout space and the page does not shift.
     */
    public void updateProgress(Integer progress) {
        LogUtils.log(Log.DEBUG, TAG, "progress=" + progress);
        binding.cmPbarH5.setVisibility(progress == 100 ? View.INVISIBLE : View.VISIBLE);
        binding.cmPbarH5.setProgress(progress);
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.webview.setBackgroundColor(getColor(android.R.color.transparent));
        
        WebSettings webSettings = binding.webview.getSettings();
        // LOAD_NO_CACHE makes every load, including reloads, go to the network instead of the HTTP
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // to enable Js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSavePassword(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //自适应屏
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //开启database storage API权限
        webSettings.setDatabaseEnabled(true);

        // Lets page media start without a tap from the user.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            /**
             * 全屏播放配置
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                LogUtils.log(Log.DEBUG, TAG, "onShowCustomView");
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                LogUtils.log(Log.DEBUG, TAG, "onHideCustomView");
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.log(Log.DEBUG, TAG, "onProgressChanged,newProgress=" + newProgress);
                super.onProgressChanged(view, newProgress);
                // The view model keeps the higher of this value and its own simulated progress, so
                // a lower report here does not move the bar back.
                viewModel.onProgressChanged(newProgress);
            }
            /**
             * 页面title回调
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LogUtils.log(Log.DEBUG, TAG, "onReceivedTitle,title=" + title);
                super.onReceivedTitle(view, title);
                // Delivered to the toolbar through ldTitle.
                viewModel.onReceivedTitle(title);
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.log(Log.DEBUG, TAG, "onPageStarted,url=" + url);
                super.onPageStarted(view, url, favicon);
                viewModel.onPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.log(Log.DEBUG, TAG, "onPageFinished,url=" + url);
                super.onPageFinished(view, url);
                viewModel.onPageFinished();
            }

            /**
             * intercept easy request，return null,continue load the page
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                LogUtils.log(Log.DEBUG, TAG, "shouldInterceptRequest");
                if (!networkMonitor.isConnected()) {
                    viewModel.onShowError();
                }
                return super.shouldInterceptRequest(view, request);
            }

            /**
             * page redirection callback,
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.log(Log.DEBUG, TAG, "shouldOverrideUrlLoading(url)");
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.log(Log.DEBUG, TAG, "shouldOverrideUrlLoading(request)");
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                LogUtils.log(Log.DEBUG, TAG, "onReceivedHttpError, code=" + errorResponse.getStatusCode());
                super.onReceivedHttpError(view, request, errorResponse);
                // A failed favicon request returns early, so an icon error alone never covers the
                // page. If reading the request URL throws, the exception is dropped and the error
                // is shown anyway.
                try {
                    if (request.getUrl().toString().endsWith("favicon.ico")) {
                        return;
                    }
                } catch (Exception e) {

                }
                viewModel.onShowError();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.log(Log.DEBUG, TAG, "onReceivedSslError, code=" + error.toString());
                // The default WebViewClient handling cancels the request, so the page does not
                // load over a certificate error, and the overlay is shown.
                super.onReceivedSslError(view, handler, error);
                viewModel.onShowError();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
