/*
 * Shows a fading logo and, after four seconds, runs SplashTimeoutRunnable, which reads the
 * AppPreferences session through getSession. The pending runnable is removed on back press and on
 * destroy, so it does not fire after the screen is left.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.garvetra.sigma.school.keshod.R;

import unnamed.AppPreferences;
import unnamed.SplashTimeoutRunnable;

public class SplashScreenActivity extends ActionBarActivity {

    /**
     * Created on the main thread that builds the activity, so the delayed runnable runs on that
     * looper after onCreate returns, by which time session is assigned.
     */
    private Handler handler = new Handler();

    private Runnable navigateRunnable = new SplashTimeoutRunnable(this);

    private ImageView logoView;
    private AppPreferences session;

    // Accessor used by the timeout runnable.
    public static AppPreferences getSession(SplashScreenActivity activity) {
        return activity.session;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        logoView = (ImageView) findViewById(R.id.main_logo);

        // The delay is in milliseconds; the logo animation starts right after posting and runs
        // during this wait.
        handler.postDelayed(navigateRunnable, 4000);

        Animation animationItem = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        logoView.startAnimation(animationItem);

        session = new AppPreferences(this);
    }

    @Override
    public void onBackPressed() {
        // Removed before finishing so that backing out does not also trigger the timed navigation.
        handler.removeCallbacks(navigateRunnable);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(navigateRunnable);
        super.onDestroy();
    }
}
