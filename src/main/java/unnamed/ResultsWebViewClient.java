/*
 * Drives ResultsActivity's web page: links stay in this view, a finished load shows the content,
 * and a load error sets the retry flag and shows the error view instead.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.ResultsActivity;

public class ResultsWebViewClient extends WebViewClient {
    final ResultsActivity activity;

    private ResultsWebViewClient(ResultsActivity activity) {
        this.activity = activity;
    }

    public ResultsWebViewClient(ResultsActivity activity, EmptyHolder accessHelper) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the host handled the link, which loadUrl has just done.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The page is shown only if no error set the retry flag.
        if (!ResultsActivity.isRetryNeeded(activity)) {
            ResultsActivity.showContentOf(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        // The flag is set first, so a later onPageFinished leaves the error showing.
        ResultsActivity.setRetryNeeded(activity, true);
        ResultsActivity.showErrorOf(activity);
    }
}
