/*
 * Receives current and total progress counts for one image URI and view.
 */
package unnamed;

import android.view.View;

public interface LoadingProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
