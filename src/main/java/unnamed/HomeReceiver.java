package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvetra.sigma.activities.HomeActivity;

/**
 * Rebuilds the home slider once the sync service has finished downloading home images.
 */
public class HomeReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    public HomeReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadSliderImages();
    }
}
