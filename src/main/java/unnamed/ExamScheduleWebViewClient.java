/*
 * Drives ExamSchedualActivity's web page: followed links load in the same view, a finished load
 * reveals the page, and a load error raises the activity's retry flag and shows its error view.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.ExamSchedualActivity;

public class ExamScheduleWebViewClient extends WebViewClient {
    final ExamSchedualActivity activity;

    public ExamScheduleWebViewClient(ExamSchedualActivity activity) {
        this.activity = activity;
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
        if (!ExamSchedualActivity.isRetryNeeded(activity)) {
            ExamSchedualActivity.showWebFor(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        // The flag is set first, so a later onPageFinished leaves the error showing.
        ExamSchedualActivity.setRetryNeeded(activity, true);
        ExamSchedualActivity.showErrorFor(activity);
    }
}
