/*
 * ViewAware for an ImageView. When the base class finds no positive size, width and height fall
 * back to the ImageView's private maximum width and height, read by reflection. The scale type
 * comes from the ImageView itself, and a collected view falls back to the base class's CROP.
 * Drawables and bitmaps go through the ImageView setters, and an AnimationDrawable is started once
 * it is set.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class ImageViewAware extends ViewAware {
    @Override
    public View getWrappedView() {
        return getImageView();
    }

    public ImageViewAware(ImageView imageView) {
        super(imageView);
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        if (width <= 0) {
            ImageView imageView = (ImageView) viewReference.get();
            if (imageView != null) {
                // This replaces only a non-positive base width; a collected view still reports the
                // base value.
                width = readIntField(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView imageView = (ImageView) viewReference.get();
            if (imageView != null) {
                height = readIntField(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) viewReference.get();
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }

    public ImageView getImageView() {
        // This is null once the view has been garbage-collected.
        return (ImageView) super.getWrappedView();
    }

    @Override
    protected void setDrawableTo(Drawable drawable, View view) {
        ((ImageView) view).setImageDrawable(drawable);
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    protected void setBitmapTo(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    // Reads a private int field of ImageView via reflection; returns 0 if unset or unavailable.
    private static int readIntField(Object object, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = (Integer) field.get(object);
            // Integer.MAX_VALUE is rejected along with 0 and negatives. A maximum left at that
            // value therefore reports 0, and computeImageSize then uses its target size.
            if (value > 0 && value < Integer.MAX_VALUE) {
                return value;
            }
        } catch (Exception e) {
            // Any reflection failure is logged at error level through LogUtils, not thrown.
            LogUtils.logException(e);
        }
        return 0;
    }
}
