package unnamed;

import android.support.v4.view.PagerAdapter;

import com.garvetra.sigma.activities.HomeActivity;

/**
 * Moves the home slider to the next slide, back to the first after the last, and runs again after
 * the slider's count of seconds.
 */
public class HomeAutoSlideTask implements Runnable {
    final HomeActivity activity;

    public HomeAutoSlideTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PagerAdapter adapter = HomeActivity.getPager(activity).getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            int next = HomeActivity.setSliderPosition(activity,
                    (HomeActivity.getSliderPosition(activity) + 1) % adapter.getCount());
            HomeActivity.getPager(activity).setCurrentItem(next, true);
        }
        HomeActivity.getSliderHandler(activity).postDelayed(this, HomeActivity.getSliderCount(activity) * 1000L);
    }
}
