/*
 * Drives the WebView of an AboutUsActivity: links load in the same view, a finished page shows the
 * content, and a load error sets the activity's failed flag and shows the error view. Once that
 * flag is set, a later onPageFinished does not show the content.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.AboutUsActivity;

public class AboutUsWebViewClient extends WebViewClient {
    final AboutUsActivity activity;

    private AboutUsWebViewClient(AboutUsActivity activity) {
        this.activity = activity;
    }

    public AboutUsWebViewClient(AboutUsActivity activity, EmptyHolder accessHelper) {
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

        if (!AboutUsActivity.isLoadFailed(activity)) {
            AboutUsActivity.displayContent(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        AboutUsActivity.setLoadFailed(activity, true);
        AboutUsActivity.displayError(activity);
    }
}
