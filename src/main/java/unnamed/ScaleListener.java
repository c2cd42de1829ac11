/*
 * Drives pinch zoom on a TouchImageView: a starting pinch sets the ZOOM state, each scale event
 * applies the detector's factor around its focus, and the end returns the state to NONE and snaps
 * an out-of-range zoom back inside the limits.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.garvetra.sigma.ui.TouchImageView;

public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final TouchImageView view;

    private ScaleListener(TouchImageView view) {
        this.view = view;
    }

    public ScaleListener(TouchImageView view, EmptyHolder access) {
        this(view);
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        TouchImageView.setState(view, TouchState.ZOOM);
        return true;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        TouchImageView.scaleImage(view, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        TouchImageView.setState(view, TouchState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = TouchImageView.getCurrentZoom(view);
        if (TouchImageView.getCurrentZoom(view) > TouchImageView.getMaxZoom(view)) {
            targetZoom = TouchImageView.getMaxZoom(view);
            animateToZoomBoundary = true;

        } else if (TouchImageView.getCurrentZoom(view) < TouchImageView.getMinZoom(view)) {
            targetZoom = TouchImageView.getMinZoom(view);
            animateToZoomBoundary = true;
        }

        // Snaps to the nearest limit around the view's integer-halved center, e.g. a zoom of 3.4
        // with max 3 animates to 3; ZoomAnimation then sets ANIMATE_ZOOM, so the NONE set above
        // lasts only until here.
        if (animateToZoomBoundary) {
            ZoomAnimation scaleZoom = new ZoomAnimation(view, targetZoom,
                    TouchImageView.getViewWidth(view) / 2, TouchImageView.getViewHeight(view) / 2, true);
            TouchImageView.postOnAnimationCompat(view, scaleZoom);
        }
    }

}
