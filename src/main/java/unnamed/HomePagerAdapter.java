/*
 * Serves the home slider's fragments by index, straight from a list given at construction.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvetra.sigma.activities.HomeActivity;

import java.util.List;

/**
 * One slider page a home image fragment.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    final HomeActivity activity;
    private final List<Fragment> items;

    public HomePagerAdapter(HomeActivity activity, FragmentManager fragmentManager, List<Fragment> items) {
        super(fragmentManager);
        this.activity = activity;
        // The list is kept by reference, not copied, so changes to it show up here once the pager
        // is told its data changed.
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
