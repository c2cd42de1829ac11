/*
 * Shows a results web page in a WebView and switches between three panes: a progress bar while
 * loading, the page itself, or an error view. onCreate loads the URL from AppPreferences and hands
 * page events to ResultsWebViewClient. That client calls back through the static accessors to
 * switch panes and to set the needsRetry flag. The retry button reloads only while that flag is
 * set, and the back key walks the WebView's history before leaving the screen.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garvetra.sigma.school.keshod.R;

import unnamed.AppPreferences;
import unnamed.ResultsWebViewClient;

public class ResultsActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout errorView;
    /**
     * Set by the page client through setRetryNeeded. It gates onRetryClick, so a tap reloads only
     * after a failure has been flagged.
     */
    private boolean needsRetry = false;

    // Accessors used by the page client.
    public static boolean isRetryNeeded(ResultsActivity activity) {
        return activity.needsRetry;
    }

    /**
     * Returns the value it stored, so the caller can use the assignment as an expression.
     */
    public static boolean setRetryNeeded(ResultsActivity activity, boolean needsRetry) {
        activity.needsRetry = needsRetry;
        return needsRetry;
    }

    public static void showContentOf(ResultsActivity activity) {
        activity.showContent();
    }

    public static void showErrorOf(ResultsActivity activity) {
        activity.showError();
    }

    @Override
    protected int getNavItemId() {
        return navResults;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        overridePendingTransition(0, 0);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        errorView = (LinearLayout) findViewById(R.id.error_view);

        showLoading();

        progressBar.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The client receives this activity so it can call the static accessors above; the second
        // argument is passed as null.
        webView.setWebViewClient(new ResultsWebViewClient(this, null));

        AppPreferences preferences = AppPreferences.createInstance(this);
        webView.loadUrl(preferences.getResultsUrl());
    }

    /**
     * Each of the three view-state methods sets all three panes, so after any call exactly one of
     * loading, content or error is visible.
     */
    private void showLoading() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    private void showContent() {
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    private void showError() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void onRetryClick(View view) {
        if(needsRetry) {
            showLoading();
            webView.reload();
            // Cleared after the reload starts, so repeated taps do nothing until the client flags
            // another failure.
            needsRetry = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through pages visited inside the WebView first. Only when there is no history
        // left does the key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
