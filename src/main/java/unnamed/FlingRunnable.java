/*
 * Animates a fling on a TouchImageView with a Scroller. The constructor sets the FLING state and
 * starts the scroll from the matrix's current translation. Each run applies the movement since the
 * last frame to the touch matrix, clamps it with fixTranslation, and reposts itself until the
 * scroller finishes. cancelFling resets the state to NONE and force-finishes, so the next run
 * clears the scroller; run itself never changes the state.
 */
package unnamed;

import android.graphics.Matrix;
import android.widget.Scroller;

import com.garvetra.sigma.ui.TouchImageView;

public class FlingRunnable implements Runnable {

    final TouchImageView view;

    Scroller scroller;
    int lastX;
    int lastY;

    FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        TouchImageView.setState(view, TouchState.FLING);
        scroller = new Scroller(TouchImageView.getViewContext(view));
        TouchImageView.getTouchMatrix(view).getValues(TouchImageView.getMatrixValues(view));

        int startX = (int) TouchImageView.getMatrixValues(view)[Matrix.MTRANS_X];
        int startY = (int) TouchImageView.getMatrixValues(view)[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // A wider image may scroll from viewWidth minus imageWidth up to 0, e.g. view 1080 and
        // image 1500 give -420..0; a narrower one stays pinned at its start.
        if (TouchImageView.getImageWidth(view) > TouchImageView.getViewWidth(view)) {
            minX = TouchImageView.getViewWidth(view) - (int) TouchImageView.getImageWidth(view);
            maxX = 0;

        } else {
            minX = maxX = startX;
        }

        if (TouchImageView.getImageHeight(view) > TouchImageView.getViewHeight(view)) {
            minY = TouchImageView.getViewHeight(view) - (int) TouchImageView.getImageHeight(view);
            maxY = 0;

        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancelFling() {
        if (scroller != null) {
            TouchImageView.setState(view, TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // Deltas are used because postTranslate adds to the matrix's current translation.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            TouchImageView.getTouchMatrix(view).postTranslate(transX, transY);
            TouchImageView.fixTranslation(view);
            view.setImageMatrix(TouchImageView.getTouchMatrix(view));
            TouchImageView.postOnAnimationCompat(view, this);
        }
    }
}
