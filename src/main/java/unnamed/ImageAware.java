/*
 * Image target contract: reports size, scale type, the view, collected state and an id, and
 * accepts a drawable or bitmap.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface ImageAware {
    int getWidth();

    int getHeight();

    ViewScaleType getScaleType();

    View getWrappedView();

    boolean isCollected();

    int getId();

    boolean setImageDrawable(Drawable drawable);

    boolean setImageBitmap(Bitmap bitmap);
}
