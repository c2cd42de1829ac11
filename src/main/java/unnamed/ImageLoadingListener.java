/*
 * Events for one image load, each given the URI and view: started, failed with its reason,
 * completed with the bitmap, and cancelled.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.FailReason;
import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadingListener {
    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap);

    void onLoadingCancelled(String imageUri, View view);
}
