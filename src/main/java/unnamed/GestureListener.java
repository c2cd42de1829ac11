/*
 * Turns detected gestures on a TouchImageView into actions: single taps and long presses become
 * view clicks, a fling replaces any running FlingRunnable and posts the new one, and a double tap
 * animates the zoom.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garvetra.sigma.ui.TouchImageView;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final TouchImageView view;

    private GestureListener(TouchImageView view) {
        this.view = view;
    }

    public GestureListener(TouchImageView view, EmptyHolder access) {
        this(view);
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        return view.performClick();
    }

    public void onLongPress(MotionEvent e) {
        view.performLongClick();
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        if (TouchImageView.getFling(view) != null) {
            TouchImageView.getFling(view).cancelFling();
        }
        TouchImageView.setFling(view, new FlingRunnable(view, (int) velocityX, (int) velocityY));
        TouchImageView.postOnAnimationCompat(view, TouchImageView.getFling(view));
        // SimpleOnGestureListener's default returns false, so the fling is reported as unconsumed.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        // Only in NONE; the target is max zoom when the zoom exactly equals min, otherwise min, so
        // with min 1 and max 3 a zoom of 1 goes to 3 and a zoom of 2 goes back to 1.
        if (TouchImageView.getState(view) == TouchState.NONE) {
            float targetZoom = (TouchImageView.getCurrentZoom(view) == TouchImageView.getMinZoom(view))
                    ? TouchImageView.getMaxZoom(view) : TouchImageView.getMinZoom(view);
            ZoomAnimation doubleTap = new ZoomAnimation
                    (view, targetZoom, e.getX(), e.getY(), false);
            TouchImageView.postOnAnimationCompat(view, doubleTap);
            consumed = true;
        }
        return consumed;
    }

}
