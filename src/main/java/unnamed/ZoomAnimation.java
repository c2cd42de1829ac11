/*
 * Animates a TouchImageView to a target zoom over 500 ms while sliding the focus point to the
 * view's center. The constructor enters ANIMATE_ZOOM and records the start zoom, the focus in
 * bitmap coordinates, where that point sits on screen, and the center. Each run scales, moves and
 * clamps the matrix, applies it, and reposts itself until progress reaches 1, then sets NONE.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.garvetra.sigma.ui.TouchImageView;

public class ZoomAnimation implements Runnable {

    final TouchImageView view;

    private AccelerateDecelerateInterpolator interpolator;
    private long startTime;
    private static final long ZOOM_TIME = 500L;

    private float startX;
    private float startY;
    private PointF startPoint;
    private PointF endPoint;
    private float startScale;
    private float targetScale;
    private boolean stretchToFit;

    ZoomAnimation(TouchImageView view, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
        this.view = view;

        interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.setState(view, TouchState.ANIMATE_ZOOM);

        startTime = System.currentTimeMillis();
        startScale = TouchImageView.getCurrentZoom(view);
        targetScale = targetZoom;

        stretchToFit = stretchImageToSuper;
        // The focus is kept in bitmap coordinates so it can be mapped back to the screen each
        // frame as the scale changes.
        PointF mappedPoint = TouchImageView.touchToBitmap(view, focusX, focusY, false);
        startX = mappedPoint.x;
        startY = mappedPoint.y;

        startPoint = TouchImageView.bitmapToTouch(view, startX, startY);
        endPoint = new PointF(TouchImageView.getViewWidth(view) / 2, TouchImageView.getViewHeight(view) / 2);
    }

    @Override
    public void run() {
        float time = getProgress();
        float scale = interpolateScale(time);
        TouchImageView.scaleImage(view, scale, startX, startY, stretchToFit);
        moveImage(time);
        TouchImageView.fixScaleTranslation(view);
        view.setImageMatrix(TouchImageView.getTouchMatrix(view));

        if (time < 1f) {
            TouchImageView.postOnAnimationCompat(view, this);
        } else {
            TouchImageView.setState(view, TouchState.NONE);
        }
    }

    private void moveImage(float inTime) {
        float targetX = startPoint.x + (endPoint.x - startPoint.x) * inTime;
        float targetY = startPoint.y + (endPoint.y - startPoint.y) * inTime;
        PointF thisPoint = TouchImageView.bitmapToTouch(view, startX, startY);
        TouchImageView.getTouchMatrix(view).postTranslate(targetX - thisPoint.x, targetY - thisPoint.y);
    }

    private float getProgress() {
        // Elapsed time is capped at 1 and eased; at 250 ms the raw 0.5 stays 0.5, as the curve is
        // symmetric.
        float time = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) ZOOM_TIME);
        return interpolator.getInterpolation(time);
    }

    private float interpolateScale(float inTime) {
        float newScale = startScale + (targetScale - startScale) * inTime;
        // Returns a relative factor: start 1, target 3 and eased time 0.5 want zoom 2, and at a
        // current zoom of 1.6 this gives 1.25.
        return newScale / TouchImageView.getCurrentZoom(view);
    }
}
