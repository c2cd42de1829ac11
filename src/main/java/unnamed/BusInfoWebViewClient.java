/*
 * Drives the WebView of a BusInfoActivity: links load in the same view, a finished page shows the
 * web content, and a load error sets the retry flag and shows the error view. Once that flag is
 * set, a later onPageFinished does not show the content.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.BusInfoActivity;

public class BusInfoWebViewClient extends WebViewClient {
    final BusInfoActivity activity;

    private BusInfoWebViewClient(BusInfoActivity activity) {
        this.activity = activity;
    }

    public BusInfoWebViewClient(BusInfoActivity activity, EmptyHolder accessHelper) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that this code has handled the URL.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (!BusInfoActivity.isRetryNeeded(activity)) {
            BusInfoActivity.showWebFor(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        BusInfoActivity.setRetryNeeded(activity, true);
        BusInfoActivity.showErrorFor(activity);
    }
}
