package unnamed;

import android.view.View;

import com.garvetra.sigma.activities.BaseActivity;

/**
 * Base activity menu cell click listener
 * for the menu item at the given position.
 */
public class BaseActivityClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final int position;

    public BaseActivityClickListener(BaseActivity activity, int position) {
        this.activity = activity;
        // The position is fixed at creation, so each click navigates to that same item.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.selectItemFor(activity, position);
    }
}
