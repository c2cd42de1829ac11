package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.garvetra.sigma.activities.HomeActivity;
import com.garvetra.sigma.school.keshod.R;
import com.garvetra.sigma.ui.ScrollViewHelper;

/**
 * Fades the home action bar's colour in as the page scrolls: clear at the top, solid once the
 * slider has scrolled away under the bar.
 */
public class ScrollAlphaListener implements ScrollListenerBase {
    final HomeActivity activity;
    private final ColorDrawable background;

    public ScrollAlphaListener(HomeActivity activity, ColorDrawable background) {
        this.activity = activity;
        this.background = background;
    }

    @Override
    public void onScrolled(ScrollViewHelper scroll, int left, int top, int oldLeft, int oldTop) {
        int fadeHeight = activity.findViewById(R.id.header).getHeight()
                - activity.findViewById(R.id.toolbar_actionbar).getHeight();
        float ratio = fadeHeight > 0 ? Math.min(1f, Math.max(0, top) / (float) fadeHeight) : 1f;
        background.setAlpha((int) (ratio * 255));
    }
}
