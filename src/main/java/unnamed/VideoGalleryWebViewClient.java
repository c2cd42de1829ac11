/*
 * Opens every link in the same WebView and passes load results to VideoGalleryActivity: an error
 * sets the activity's retry flag and shows its error view, and a finished page shows the content
 * unless that flag has been set.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvetra.sigma.activities.VideoGalleryActivity;

public class VideoGalleryWebViewClient extends WebViewClient {
    final VideoGalleryActivity activity;

    private VideoGalleryWebViewClient(VideoGalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * The second argument is ignored; only the activity is kept.
     */
    public VideoGalleryWebViewClient(VideoGalleryActivity activity, EmptyHolder accessHelper) {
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
        if (!VideoGalleryActivity.isRetryNeeded(activity)) {
            VideoGalleryActivity.showContentOf(activity);
        }
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        VideoGalleryActivity.setRetryNeeded(activity, true);
        VideoGalleryActivity.showErrorOf(activity);
    }
}
