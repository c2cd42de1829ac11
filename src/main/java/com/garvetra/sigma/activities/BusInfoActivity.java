/*
 * Shows a bus information page in a WebView, loading the URL from AppPreferences with JavaScript
 * enabled. Only one of the WebView, the progress bar and the error layout is visible at a time.
 * The public static helpers expose these view switches and the retryNeeded flag to other classes.
 * Back steps through the WebView history before falling back to the inherited handling, and Bus
 * Info is this screen's drawer item.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garvetra.sigma.school.keshod.R;

import unnamed.AppPreferences;
import unnamed.BusInfoWebViewClient;

public class BusInfoActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout errorView;

    /**
     * Set from outside through setRetryNeeded. onRetryClick reloads only while it is true.
     */
    private boolean retryNeeded = false;

    public static boolean isRetryNeeded(BusInfoActivity instance) {
        return instance.retryNeeded;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setRetryNeeded(BusInfoActivity instance, boolean retryNeeded) {
        return instance.retryNeeded = retryNeeded;
    }

    public static void showWebFor(BusInfoActivity instance) {
        instance.showWebView();
    }

    public static void showErrorFor(BusInfoActivity instance) {
        instance.showErrorView();
    }
	
	@Override
    protected int getNavItemId() {
        return navBusInfo;
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        overridePendingTransition(0, 0);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        errorView = (LinearLayout) findViewById(R.id.error_view);

        // show default loading
        showLoading();

        progressBar.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BusInfoWebViewClient(this, null));
        // Loading starts in onCreate, and the loading state shown above stays until another class
        // calls showWebFor or showErrorFor.
        webView.loadUrl(AppPreferences.createInstance(this).getBusUrl());
    }

    private void showLoading() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    private void showWebView() {
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    private void showErrorView() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing retryNeeded after the reload makes further taps do nothing until the flag is set
     * again.
     */
    public void onRetryClick(View view) {
        if(retryNeeded) {
            showLoading();
            webView.reload();
            retryNeeded = false;
        }
    }

    // Call back for when user pressed back button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page, and returning true
        // consumes the key so BaseActivity's onBackPressed does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
