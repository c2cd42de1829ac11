/*
 * Fades a label in or out while sliding it vertically by half its height, as a
 * ViewAnimationStrategyAlt.
 */
package unnamed;

import android.view.View;

public class FadeSlideAnimatorTwo implements ViewAnimationStrategyAlt {
    private FadeSlideAnimatorTwo() {
    }

    // The tag argument is unused; it only opens the private constructor to FloatLabelAddress.
    public FadeSlideAnimatorTwo(EmptyHolder accessTag) {
        this();
    }

    @Override
    public void show(View label) {
        // getHeight() / 2 is integer division, so a 41-pixel label starts its slide at y = 20.
        float floatOriginY = label.getHeight() / 2;
        if (label.getY() != floatOriginY) {
            label.setY(floatOriginY);
        }
        label.animate().alpha(1.0f).y(0.0f);
    }

    @Override
    public void hide(View label) {
        float floatOriginY = label.getHeight() / 2;
        // Hide is the reverse of show: it jumps to y 0, then drifts down to half height while
        // fading out.
        if (label.getY() != 0.0f) {
            label.setY(0.0f);
        }
        label.animate().alpha(0.0f).y(floatOriginY);
    }
}
