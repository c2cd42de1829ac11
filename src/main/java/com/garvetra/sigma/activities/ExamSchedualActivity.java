/*
 * Shows the exam timetable page in a WebView, loading the URL from AppPreferences with JavaScript
 * enabled. The WebView, progress bar and error layout are shown one at a time. The public static
 * helpers expose those view switches and the retryNeeded flag to other classes. Back steps through
 * page history first, and Exam Schedule is this screen's drawer item.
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
import unnamed.ExamScheduleWebViewClient;

public class ExamSchedualActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;
    private LinearLayout errorView;

    /**
     * Set from outside through setRetryNeeded. onRetryClick reloads only while it is true.
     */
    private boolean retryNeeded = false;

    public static boolean isRetryNeeded(ExamSchedualActivity instance) {
        return instance.retryNeeded;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setRetryNeeded(ExamSchedualActivity instance, boolean retryNeeded) {
        return instance.retryNeeded = retryNeeded;
    }

    public static void showWebFor(ExamSchedualActivity instance) {
        instance.showWebView();
    }

    public static void showErrorFor(ExamSchedualActivity instance) {
        instance.showErrorView();
    }
	
	@Override
    protected int getNavItemId() {
        return navExamSchedule;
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
        webView.setWebViewClient(new ExamScheduleWebViewClient(this));
        // The page loads here, and the loading state stays until another class calls showWebFor or
        // showErrorFor.
        webView.loadUrl(AppPreferences.createInstance(this).getExamTimeTableUrl());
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
     * The flag is cleared after the reload, so further taps do nothing until the flag is set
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
        // Returning true consumes the key while history exists, so the inherited back handling
        // runs only on the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
