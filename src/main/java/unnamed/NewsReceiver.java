package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvetra.sigma.activities.NotificationActivity;

/**
 * Reloads the notification list when a pushed news message has been stored.
 */
public class NewsReceiver extends BroadcastReceiver {
    final NotificationActivity activity;

    public NewsReceiver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadNotifications();
    }
}
