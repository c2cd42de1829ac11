/*
 * ActionBarDrawerToggle for BaseActivity. The first argument is the activity whose menu is
 * invalidated. The host activity, the drawer layout and the two string resources for the open and
 * close descriptions go to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.garvetra.sigma.activities.BaseActivity;

/**
 * Invalidates the base activity's options menu
 * when the navigation drawer opens or closes.
 */
public class BaseDrawerToggle extends ActionBarDrawerToggle {
    final BaseActivity activity;

    public BaseDrawerToggle(BaseActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    /**
     * super is not called here, so a drawer that opens or closes only invalidates the menu.
     */
    @Override
    public void onDrawerClosed(View view) {
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.invalidateOptionsMenu();
    }

    /**
     * These overrides are empty and skip super, so the superclass's handling of slide and state
     * changes does not run.
     */
    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
