/*
 * Touch states shared by TouchImageView's listeners, fling and zoom animation.
 */
package unnamed;

public enum TouchState {
        NONE,
        DRAG,
        ZOOM,
        FLING,
        ANIMATE_ZOOM
}
