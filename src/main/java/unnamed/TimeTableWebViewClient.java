/*
 * Keeps every link inside this WebView and reports loads to TimeTableActivity: an error sets its
 * retry flag and shows its error view, and a finished page shows the content only while that flag
 * is unset.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.TimeTableActivity;

public class TimeTableWebViewClient extends WebViewClient {
    final TimeTableActivity activity;

    private TimeTableWebViewClient(TimeTableActivity activity) {
        this.activity = activity;
    }

    /**
     * The second argument is ignored; only the activity is kept.
     */
    public TimeTableWebViewClient(TimeTableActivity activity, EmptyHolder accessHelper) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // True stops WebView from handling the link itself; the loadUrl call above opens it in
        // this same view instead.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The page is shown only if no error set the retry flag.
        if (!TimeTableActivity.isRetryNeeded(activity)) {
            TimeTableActivity.showContentOf(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        TimeTableActivity.setRetryNeeded(activity, true);
        TimeTableActivity.showErrorOf(activity);
    }
}
