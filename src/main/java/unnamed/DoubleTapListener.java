/*
 * Makes a double tap toggle zoom on a ZoomableImageView: when zoomed it resets the zoom, sets
 * scale 1 and returns to the INIT state; otherwise it zooms at the tapped point by the view's
 * double-tap scale.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garvetra.sigma.ui.ZoomableImageView;

public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomableImageView view;

    private DoubleTapListener(ZoomableImageView view) {
        this.view = view;
    }

    public DoubleTapListener(ZoomableImageView view, EmptyHolder access) {
        this(view);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        if (ZoomableImageView.isZoomed(view)) {
            ZoomableImageView.resetZoom(view);
            ZoomableImageView.setScale(view, 1f);
            ZoomableImageView.setZoomState(view, ZoomState.INIT);
        } else {
            ZoomableImageView.zoomAt(view, e.getX(), e.getY(), ZoomableImageView.getDoubleTapScale(view));
        }

        // Consumes the tap either way.
        return true;
    }
}
