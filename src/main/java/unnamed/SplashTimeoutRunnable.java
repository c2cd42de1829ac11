package unnamed;

import android.content.Intent;

import com.garvetra.sigma.activities.HomeActivity;
import com.garvetra.sigma.activities.LoginActivity;
import com.garvetra.sigma.activities.SplashScreenActivity;

/**
 * Ends the splash: a configured app opens the home screen, any other the login, and the splash
 * closes.
 */
public class SplashTimeoutRunnable implements Runnable {
    final SplashScreenActivity activity;

    public SplashTimeoutRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean configured = SplashScreenActivity.getSession(activity).isAppConfigured();
        activity.startActivity(new Intent(activity, configured ? HomeActivity.class : LoginActivity.class));
        activity.finish();
    }
}
