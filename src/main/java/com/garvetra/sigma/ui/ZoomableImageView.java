/*
 * Shows an image through a matrix that a pinch and a double tap scale around the touch point. Both
 * detectors see every touch, and their listeners change the zoom only through the static bridges.
 * zoomAt scales and clamps, resetZoom clears the matrix, and setScale records the zoom that goes
 * with it.
 */
package com.garvetra.sigma.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.DoubleTapListener;
import unnamed.ZoomScaleListener;
import unnamed.ZoomState;

/**
 * An image that pinches to zoom between scale 1 and maxScale and toggles on a double tap between
 * scale 1 and doubleTapScale.
 */
public class ZoomableImageView extends ImageView {
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    private final float maxScale = 4f;
    private final float doubleTapScale = 2f;
    private ZoomState zoomState = ZoomState.INIT;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, null));
        gestureDetector = new GestureDetector(context, new DoubleTapListener(this, null));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }

    // Zooms by factor around (x, y), held between scale 1 and maxScale.
    private void zoomAt(float x, float y, float factor) {
        // At scale 3 a factor of 2 asks for 6, is held to 4, and the matrix scales by 4 / 3.
        float newScale = Math.max(1f, Math.min(maxScale, scale * factor));
        zoomMatrix.postScale(newScale / scale, newScale / scale, x, y);
        scale = newScale;
        setImageMatrix(zoomMatrix);
    }

    private void resetZoom() {
        // Only the matrix goes back to identity; scale keeps its value until setScale changes it.
        zoomMatrix.reset();
        setImageMatrix(zoomMatrix);
    }

    public static void setScale(ZoomableImageView view, float scale) {
        view.scale = scale;
    }

    /**
     * Any scale above 1 counts as zoomed.
     */
    public static boolean isZoomed(ZoomableImageView view) {
        return view.scale > 1f;
    }

    public static void zoomAt(ZoomableImageView view, float x, float y, float factor) {
        view.zoomAt(x, y, factor);
    }

    public static void resetZoom(ZoomableImageView view) {
        view.resetZoom();
    }

    public static float getDoubleTapScale(ZoomableImageView view) {
        return view.doubleTapScale;
    }

    public static void setZoomState(ZoomableImageView view, ZoomState zoomState) {
        view.zoomState = zoomState;
    }
}
