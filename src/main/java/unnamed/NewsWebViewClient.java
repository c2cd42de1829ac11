/*
 * Drives NewsActivity's web page: links stay in this view, a finished load shows the web view, and
 * a load error sets the load-failed flag and shows the error view.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.NewsActivity;

public class NewsWebViewClient extends WebViewClient {
    final NewsActivity activity;

    private NewsWebViewClient(NewsActivity activity) {
        this.activity = activity;
    }

    public NewsWebViewClient(NewsActivity activity, EmptyHolder accessHelper) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps each followed link inside this view.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The page is shown only if no error set the retry flag.
        if (!NewsActivity.isLoadFailed(activity)) {
            NewsActivity.showWebView(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        // This is set before the error view, so a later onPageFinished skips the page.
        NewsActivity.setLoadFailed(activity, true);
        NewsActivity.showError(activity);
    }
}
