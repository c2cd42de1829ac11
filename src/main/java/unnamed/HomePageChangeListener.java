package unnamed;

import android.support.v4.view.ViewPager;

import com.garvetra.sigma.activities.HomeActivity;

/**
 * Records the slide the user moved to, so the automatic slide moves on from there.
 */
public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HomeActivity.setSliderPosition(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
