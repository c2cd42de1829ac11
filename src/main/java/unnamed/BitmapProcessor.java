/*
 * Single-method contract that takes a Bitmap and returns a processed Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap bitmap);
}
