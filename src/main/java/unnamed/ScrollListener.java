/*
 * Callback receiving a ScrollViewHelper's new and previous scroll offsets.
 */
package unnamed;

import com.garvetra.sigma.ui.ScrollViewHelper;

public interface ScrollListener {
    void onScrolled(ScrollViewHelper scroll, int left, int top, int oldLeft, int oldTop);
}
