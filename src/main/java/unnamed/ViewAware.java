/*
 * Base ImageAware that holds its view only through a WeakReference, so it does not keep the view
 * alive itself. Once the view is collected, sizes read 0, isCollected returns true, the id
 * switches to this object's own hash, and the set calls return false. Subclasses supply
 * setDrawableTo and setBitmapTo, which run only on the main thread. Sizes come from the laid-out
 * view when useViewSize allows it, and otherwise from the layout params.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewAware implements ImageAware {
    protected Reference<View> viewReference;
    protected boolean useViewSize;

    public ViewAware(View view) {
        this(view, true);
    }

    public ViewAware(View view, boolean useViewSize) {
        // Null is rejected here, so a later null from viewReference.get() can only mean the view
        // was collected.
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }

        this.viewReference = new WeakReference<View>(view);
        this.useViewSize = useViewSize;
    }

    @Override
    public int getWidth() {
        View view = viewReference.get();
        if (view != null) {
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = 0;
            // The measured width is used only with useViewSize and a width that is not
            // WRAP_CONTENT. Otherwise, or while the view is still unmeasured at 0, params.width is
            // returned. That can be a negative constant, such as -1 for MATCH_PARENT, which
            // computeImageSize then swaps for the target width.
            if (useViewSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = view.getWidth();
            }
            if (width <= 0 && params != null) width = params.width;
            return width;
        }
        return 0;
    }

    @Override
    public int getHeight() {
        View view = viewReference.get();
        if (view != null) {

            final ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = 0;
            if (useViewSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = view.getHeight();
            }
            if (height <= 0 && params != null) height = params.height;
            return height;
        }
        return 0;
    }

    @Override
    public ViewScaleType getScaleType() {
        // Plain views are treated as CROP; ImageViewAware overrides this.
        return ViewScaleType.CROP;
    }

    @Override
    public View getWrappedView() {
        return viewReference.get();
    }

    @Override
    public boolean isCollected() {
        return viewReference.get() == null;
    }

    @Override
    public int getId() {
        View view = viewReference.get();
        // The id is the view's hash while the view exists and this wrapper's hash after it is
        // collected, so the id changes at that point.
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public boolean setImageDrawable(final Drawable drawable) {
        // Views may be touched only on the main thread. A call from any other thread logs a
        // warning and returns false without setting anything.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewReference.get();
            if (view != null) {
                setDrawableTo(drawable, view);
                return true;
            }
        } else {
            LogUtils.logWarn("Can't set a drawable into view. You should call ImageLoader on UI thread for it.");
        }
        return false;
    }

    @Override
    public boolean setImageBitmap(final Bitmap bitmap) {
        // Same thread and collection rules as setImageDrawable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewReference.get();
            if (view != null) {
                setBitmapTo(bitmap, view);
                return true;
            }
        } else {
            LogUtils.logWarn("Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
        }
        return false;
    }

    protected abstract void setDrawableTo(Drawable drawable, View view);

    protected abstract void setBitmapTo(Bitmap bitmap, View view);
}
