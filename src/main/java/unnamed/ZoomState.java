/*
 * ZoomableImageView states; DoubleTapListener returns to INIT after resetting the zoom.
 */
package unnamed;

public enum ZoomState {
        INIT,
        DRAG,
        ZOOM
    }
