/*
 * Shows the About Us page in a WebView and switches among three states: a loading spinner, the
 * page itself and an error panel. The static accessors let outside code read and set the failure
 * flag and choose the page or error state. onRetryClick reloads only after a failure has been
 * recorded. The back key steps through the page history before it leaves the activity.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garvetra.sigma.school.keshod.R;

import unnamed.AboutUsWebViewClient;
import unnamed.AppPreferences;

public class AboutUsActivity extends BaseActivity {
	
	private WebView webView;
	private ProgressBar progressBar;
	private LinearLayout errorView;
	private boolean loadFailed=false;

	// Accessors used by AboutUsWebViewClient
	public static boolean isLoadFailed(AboutUsActivity activity) {
		return activity.loadFailed;
	}

	/**
	 * Returns the value it stored, so a caller can assign the flag and test it in one expression.
	 */
	public static boolean setLoadFailed(AboutUsActivity activity, boolean loadFailed) {
		activity.loadFailed = loadFailed;
		return loadFailed;
	}

	public static void displayContent(AboutUsActivity activity) {
		activity.showContent();
	}

	public static void displayError(AboutUsActivity activity) {
		activity.showError();
	}

	@Override
	protected int getNavItemId() {
		return navAbout;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_web_view);
		overridePendingTransition(0, 0);
		
		webView=(WebView) findViewById(R.id.webView);
		progressBar=(ProgressBar) findViewById(R.id.progress);
		errorView=(LinearLayout) findViewById(R.id.error_view);
		
		showLoading();
		progressBar.setVisibility(View.VISIBLE);
		
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.setWebViewClient(new AboutUsWebViewClient(this, null));
		
		// The URL comes from AppPreferences. JavaScript is enabled before loading, so pages that
		// need scripts can run them.
		webView.loadUrl(AppPreferences.createInstance(this).getAboutUsUrl());
		
	}
	
	private void showLoading(){
		webView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
	}
	
	private void showContent(){
		webView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
	}
	
	private void showError(){
		webView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
	}
	
	public void onRetryClick(View v){
		// Without a recorded failure a tap does nothing. Clearing the flag after the reload starts
		// makes further taps do nothing until another failure sets it.
		if(loadFailed){
			showLoading();
			webView.reload();
			loadFailed=false;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's own history, and the activity handles the key
		// normally only when there is no page to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
		
	}

}
