package unnamed;

import android.support.v7.widget.RecyclerView;

import com.garvetra.sigma.activities.NotificationActivity;

/**
 * Keeps the empty view of the notification list in step with the adapter's rows.
 */
public class NotificationDataObserver extends RecyclerView.AdapterDataObserver {
    final NotificationActivity activity;

    public NotificationDataObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        NotificationActivity.refreshEmptyState(activity);
    }
}
