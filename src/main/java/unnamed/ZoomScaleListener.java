/*
 * Pinch zoom for a ZoomableImageView: a starting pinch sets the ZOOM state and each scale event
 * zooms at the detector's focus by its per-event factor; the state is not reset here when the
 * pinch ends.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.garvetra.sigma.ui.ZoomableImageView;

public class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView view;

    private ZoomScaleListener(ZoomableImageView view) {
        this.view = view;
    }

    public ZoomScaleListener(ZoomableImageView view, EmptyHolder access) {
        this(view);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        ZoomableImageView.setZoomState(view, ZoomState.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        ZoomableImageView.zoomAt(view, detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor());
        return true;
    }
}
