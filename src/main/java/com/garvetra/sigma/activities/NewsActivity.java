/*
 * Shows a web page whose address comes from stored preferences, with JavaScript enabled. It
 * switches among three states: a progress bar while loading, the page itself, or an error view.
 * NewsWebViewClient, built on this activity, reaches loadFailed and the showWebView and showError
 * state methods through the static accessors. Retry reloads only after a failure has been
 * recorded, and Back first walks the page history.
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
import unnamed.NewsWebViewClient;

public class NewsActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout errorView;
    /**
     * Set through setLoadFailed; onRetryClick ignores taps until it is true and clears it once a
     * reload is requested.
     */
    private boolean loadFailed = false;

    // Accessors used by the web view client
    public static boolean isLoadFailed(NewsActivity activity) {
        return activity.loadFailed;
    }

    public static boolean setLoadFailed(NewsActivity activity, boolean loadFailed) {
        activity.loadFailed = loadFailed;
        return loadFailed;
    }

    public static void showWebView(NewsActivity activity) {
        activity.showWebView();
    }

    public static void showError(NewsActivity activity) {
        activity.showError();
    }

    @Override
    protected int getNavItemId() {
        return navNews;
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

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new NewsWebViewClient(this, null));

        // The URL is read once at creation, so a later change in preferences takes effect only
        // when the activity is created again.
        webView.loadUrl(AppPreferences.createInstance(this).getNewsUrl());
    }

    /**
     * Each of the three state methods leaves exactly one of the web view, progress bar and error
     * view visible.
     */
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

    private void showError() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void onRetryClick(View view) {
        // Taps while no failure is recorded are ignored; because the flag is cleared right after
        // reload is requested, further taps do nothing until the client records a new failure.
        if (loadFailed) {
            showLoading();
            webView.reload();
            loadFailed = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page in the WebView while there is one; only on the first page
        // does it fall through to the default handling and leave the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
