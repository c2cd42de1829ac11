/*
 * Shows a drawable through one transform matrix that keeps it fitted, zoomed and inside the view.
 * A new drawable or a new view size refits it to zoom 1. Gesture helpers then call scaleImage, the
 * translation fixes and the point conversions through the static bridges, which expose the matrix,
 * its scratch value array, the zoom, the touch state and the running fling. Every change goes
 * through touchMatrix, and the fix methods read its translation back. That way the image leaves no
 * gap at an edge it overfills and stays centred along a side it underfills.
 */
package com.garvetra.sigma.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.FlingRunnable;
import unnamed.GestureListener;
import unnamed.ScaleListener;
import unnamed.TouchListener;
import unnamed.TouchState;

/**
 * An image that fits the view at zoom 1 and zooms between minZoom and maxZoom: pinch
 * (ScaleListener), double tap and fling (GestureListener), and drag (TouchListener). The helpers
 * reach its state through the static bridges at the bottom.
 */
public class TouchImageView extends ImageView {
    // A pinch may pass the limits by this much before it springs back to them.
    private static final float SUPER_LIMIT = 1.25f;

    private final Matrix touchMatrix = new Matrix();
    /**
     * Scratch copy of the matrix's nine values. Each method refills it with getValues before
     * reading, so it never reads a stale copy.
     */
    private final float[] matrixValues = new float[9];
    private final float minZoom = 1f;
    private final float maxZoom = 3f;
    /**
     * Zoom relative to the fitted size, so fitWidth times currentZoom is the image's width on
     * screen.
     */
    private float currentZoom = 1f;
    /**
     * This class keeps the touch state and the running fling for the helpers and never reads them
     * itself.
     */
    private TouchState state = TouchState.NONE;
    private int viewWidth;
    private int viewHeight;
    // The image's size on screen at zoom 1.
    private float fitWidth;
    private float fitHeight;
    private FlingRunnable fling;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The matrix scale type lets setImageMatrix place the image; other scale types would
        // ignore touchMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, null));
        gestureDetector = new GestureDetector(context, new GestureListener(this, null));
        setOnTouchListener(new TouchListener(this, null));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The drawable and the size can arrive in either order. fitImageToView returns early until
        // both are known, so whichever comes second does the fit.
        fitImageToView();
    }

    // Back to zoom 1: the whole image centred in the view.
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The smaller ratio fits the whole image. A 2000x1000 image in a 1080x1920 view takes
        // min(0.54, 1.92) = 0.54, giving 1080x540 shifted down by (1920 - 540) / 2 = 690.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        fitWidth = scale * drawable.getIntrinsicWidth();
        fitHeight = scale * drawable.getIntrinsicHeight();
        touchMatrix.setScale(scale, scale);
        touchMatrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        currentZoom = 1f;
        setImageMatrix(touchMatrix);
    }

    private float getImageWidth() {
        return fitWidth * currentZoom;
    }

    private float getImageHeight() {
        return fitHeight * currentZoom;
    }

    /**
     * Zooms by deltaScale around the focus, held to the limits, or to the limits widened by
     * SUPER_LIMIT while a pinch goes on.
     */
    private void scaleImage(float deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = stretchImageToSuper ? minZoom / SUPER_LIMIT : minZoom;
        float upper = stretchImageToSuper ? maxZoom * SUPER_LIMIT : maxZoom;
        // At zoom 2.8 a delta of 1.2 asks for 3.36. A pinch lets that stand under its 3.75 limit;
        // otherwise it is held to 3.
        float zoom = Math.max(lower, Math.min(upper, currentZoom * deltaScale));
        // Recomputing the delta from the clamped zoom keeps the matrix scale and currentZoom in
        // step: in the held case it becomes 3 / 2.8, about 1.07.
        deltaScale = zoom / currentZoom;
        currentZoom = zoom;
        touchMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
        fixScaleTranslation();
    }

    // Keeps the image over the view: no gap at an edge while it is larger than the view.
    private void fixTranslation() {
        touchMatrix.getValues(matrixValues);
        float fixX = fixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = fixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0) {
            touchMatrix.postTranslate(fixX, fixY);
        }
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        // This is the allowed range for the image's left or top edge. When the image is smaller it
        // runs from 0 to the spare room; when it is larger, from view minus image up to 0.
        float minTrans = contentSize <= viewSize ? 0 : viewSize - contentSize;
        float maxTrans = contentSize <= viewSize ? viewSize - contentSize : 0;
        // Returns the shift back into range. For example, a 2160 px wide image in a 1080 px view
        // that has drifted 100 px right gets -100.
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    // A side smaller than the view is centred on it.
    private void fixScaleTranslation() {
        // Clamps first, then overwrites the translation of each side smaller than the view with
        // its centred offset.
        fixTranslation();
        touchMatrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        touchMatrix.setValues(matrixValues);
    }

    /**
     * Tells a parent such as a ViewPager that the image still has room to move that way, so the
     * parent leaves the drag to it; at an edge, or while the image fits the view, it has none.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        touchMatrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X];
        if (getImageWidth() <= viewWidth) {
            return false;
        }
        // The 1 px slack keeps rounding from reporting a scroll at an edge. A negative direction
        // checks for image hidden on the left; any other checks for image hidden on the right.
        return direction < 0 ? x < -1 : x + getImageWidth() > viewWidth + 1;
    }

    // A drag moves the image only along a side on which it is larger than the view.
    private static float fixDragTranslation(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    private PointF touchToBitmap(float x, float y, boolean clipToBitmap) {
        touchMatrix.getValues(matrixValues);
        // Needs a drawable. This is the inverse of bitmapToTouch and relies on the matrix only
        // scaling uniformly and translating.
        float width = getDrawable().getIntrinsicWidth();
        float height = getDrawable().getIntrinsicHeight();
        // Undoes the translation, then scales from screen size back to pixel size. At image width
        // 2160 for a 1000 px wide drawable, x 1180 with translation 100 gives (1180 - 100) * 1000
        // / 2160 = 500.
        float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * width / getImageWidth();
        float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * height / getImageHeight();
        // Clipping keeps the point on the bitmap when the touch falls outside it.
        if (clipToBitmap) {
            bitmapX = Math.min(Math.max(bitmapX, 0), width);
            bitmapY = Math.min(Math.max(bitmapY, 0), height);
        }
        return new PointF(bitmapX, bitmapY);
    }

    private PointF bitmapToTouch(float bitmapX, float bitmapY) {
        touchMatrix.getValues(matrixValues);
        float x = matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / getDrawable().getIntrinsicWidth();
        float y = matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / getDrawable().getIntrinsicHeight();
        return new PointF(x, y);
    }

    private void postOnAnimationCompat(Runnable action) {
        // postOnAnimation exists from API 16. Older versions post after 1000 / 60 = 16 ms, about
        // one frame.
        if (Build.VERSION.SDK_INT >= 16) {
            postOnAnimation(action);
        } else {
            postDelayed(action, 1000 / 60);
        }
    }

    // Static bridges used by the gesture helpers.
    public static float getCurrentZoom(TouchImageView view) {
        return view.currentZoom;
    }

    public static float getMinZoom(TouchImageView view) {
        return view.minZoom;
    }

    public static float getMaxZoom(TouchImageView view) {
        return view.maxZoom;
    }

    public static TouchState getState(TouchImageView view) {
        return view.state;
    }

    public static void setState(TouchImageView view, TouchState state) {
        view.state = state;
    }

    public static FlingRunnable getFling(TouchImageView view) {
        return view.fling;
    }

    public static void setFling(TouchImageView view, FlingRunnable fling) {
        view.fling = fling;
    }

    public static Matrix getTouchMatrix(TouchImageView view) {
        return view.touchMatrix;
    }

    /**
     * Returns the shared scratch array itself, so a helper's values are overwritten by the next
     * matrix read in this class.
     */
    public static float[] getMatrixValues(TouchImageView view) {
        return view.matrixValues;
    }

    public static int getViewWidth(TouchImageView view) {
        return view.viewWidth;
    }

    public static int getViewHeight(TouchImageView view) {
        return view.viewHeight;
    }

    public static float getImageWidth(TouchImageView view) {
        return view.getImageWidth();
    }

    public static float getImageHeight(TouchImageView view) {
        return view.getImageHeight();
    }

    public static Context getViewContext(TouchImageView view) {
        return view.getContext();
    }

    public static ScaleGestureDetector getScaleDetector(TouchImageView view) {
        return view.scaleDetector;
    }

    public static GestureDetector getGestureDetector(TouchImageView view) {
        return view.gestureDetector;
    }

    /**
     * stretchImageToSuper widens the limits by SUPER_LIMIT, to 0.8 and 3.75 with the fixed minZoom
     * and maxZoom.
     */
    public static void scaleImage(TouchImageView view, float deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        view.scaleImage(deltaScale, focusX, focusY, stretchImageToSuper);
    }

    public static void fixTranslation(TouchImageView view) {
        view.fixTranslation();
    }

    public static void fixScaleTranslation(TouchImageView view) {
        view.fixScaleTranslation();
    }

    public static float fixDragTranslation(TouchImageView view, float delta, float viewSize, float contentSize) {
        return fixDragTranslation(delta, viewSize, contentSize);
    }

    public static PointF touchToBitmap(TouchImageView view, float x, float y, boolean clipToBitmap) {
        return view.touchToBitmap(x, y, clipToBitmap);
    }

    public static PointF bitmapToTouch(TouchImageView view, float bitmapX, float bitmapY) {
        return view.bitmapToTouch(bitmapX, bitmapY);
    }

    public static void postOnAnimationCompat(TouchImageView view, Runnable action) {
        view.postOnAnimationCompat(action);
    }
}
