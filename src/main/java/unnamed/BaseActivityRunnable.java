package unnamed;

import com.garvetra.sigma.activities.BaseActivity;

/**
 * Base activity runnable
 * that selects the menu cell at the given position.
 */
public class BaseActivityRunnable implements Runnable {
    final BaseActivity activity;
    final int position;

    public BaseActivityRunnable(BaseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Selects the item captured at creation, however late the runnable runs.
        BaseActivity.launchItemFor(activity, position);
    }
}
