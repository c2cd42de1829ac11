/*
 * Handles raw touches on a TouchImageView. Each event first goes to the scale and gesture
 * detectors, which may move the state to ZOOM, FLING or ANIMATE_ZOOM. The listener then drags the
 * image only while the state is NONE, DRAG or FLING, and on every event applies the touch matrix
 * and consumes the event.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.garvetra.sigma.ui.TouchImageView;

public class TouchListener implements View.OnTouchListener {

    final TouchImageView view;

    private PointF lastTouch;

    private TouchListener(TouchImageView view) {
        this.view = view;
        lastTouch = new PointF();
    }

    public TouchListener(TouchImageView view, EmptyHolder access) {
        this(view);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        TouchImageView.getScaleDetector(view).onTouchEvent(event);
        TouchImageView.getGestureDetector(view).onTouchEvent(event);

        // A second finger starts a pinch, which a parent pager must not take for a page swipe.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }

        PointF curr = new PointF(event.getX(), event.getY());

        if (TouchImageView.getState(view) == TouchState.NONE || TouchImageView.getState(view) == TouchState.DRAG || TouchImageView.getState(view) == TouchState.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops any fling and starts a drag from this point.
                    lastTouch.set(curr);
                    if (TouchImageView.getFling(view) != null) {
                        TouchImageView.getFling(view).cancelFling();
                    }
                    TouchImageView.setState(view, TouchState.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (TouchImageView.getState(view) == TouchState.DRAG) {
                        float deltaX = curr.x - lastTouch.x;
                        float deltaY = curr.y - lastTouch.y;
                        // Deltas are clamped per axis with fixDragTranslation, then the whole
                        // matrix with fixTranslation; lastTouch is updated so the next move
                        // measures from this event.
                        float fixTransX = TouchImageView.fixDragTranslation(view, deltaX, TouchImageView.getViewWidth(view), TouchImageView.getImageWidth(view));
                        float fixTransY = TouchImageView.fixDragTranslation(view, deltaY, TouchImageView.getViewHeight(view), TouchImageView.getImageHeight(view));
                        TouchImageView.getTouchMatrix(view).postTranslate(fixTransX, fixTransY);
                        TouchImageView.fixTranslation(view);
                        lastTouch.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting a finger ends the drag; during a pinch this block is skipped, so the
                    // state stays ZOOM.
                    TouchImageView.setState(view, TouchState.NONE);
                    break;
            }
        }

        view.setImageMatrix(TouchImageView.getTouchMatrix(view));

        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
