/*
 * Loads the attendance page into a WebView from a URL held in AppPreferences, and switches among a
 * loading spinner, the page and an error panel. The static accessors let outside code update the
 * failure flag and choose the page or error state. onRetryClick reloads only after a failure has
 * been recorded, and the back key goes through the page history before it leaves the activity.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garvetra.sigma.school.keshod.R;

import unnamed.AttendantWebViewClient;
import unnamed.AppPreferences;

public class AttendantActivity extends BaseActivity {

	private WebView webView;
	private ProgressBar progressBar;
	private LinearLayout errorView;
	/**
	 * The flag starts false, so a retry tap before any failure does nothing.
	 */
	private boolean loadFailed=false;

	// Accessors used by AttendantWebViewClient
	public static boolean isLoadFailed(AttendantActivity activity) {
		return activity.loadFailed;
	}

	public static boolean setLoadFailed(AttendantActivity activity, boolean loadFailed) {
		activity.loadFailed = loadFailed;
		return loadFailed;
	}

	public static void displayContent(AttendantActivity activity) {
		activity.showContent();
	}

	public static void displayError(AttendantActivity activity) {
		activity.showError();
	}
	
	@Override
	protected int getNavItemId() {
		return navAttendance;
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

		// The client is set before loadUrl, so the very first page load already goes through it.
		webView.setWebViewClient(new AttendantWebViewClient(this, null));

		webView.loadUrl(AppPreferences.createInstance(
				AttendantActivity.this).getAttendanceUrl());

	}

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

	public void onRetryClick(View v){
		// After a recorded failure the spinner is shown again and the page reloads. Clearing the
		// flag makes further taps do nothing until another failure is recorded.
		if(loadFailed){
			showLoading();
			webView.reload();
			loadFailed=false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the activity is not left while the WebView still has
		// history to go back through.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

}
