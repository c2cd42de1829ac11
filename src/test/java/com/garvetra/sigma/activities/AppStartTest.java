/*
 * Checks where the app lands after the splash and how the navigation drawer moves between
 * sections. startAfterSplash builds the splash, advances the main looper past its delay, asserts
 * that the splash is finishing and returns the next activity it started. frames advances time in
 * 16 ms steps and draws each one, so the drawer's slide has run to its end before its state is
 * read.
 */
package com.garvetra.sigma.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import com.garvetra.sigma.school.keshod.R;

import unnamed.AppPreferences;
import unnamed.SchoolServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public SchoolServerRule rule = new SchoolServerRule();

    private Intent startAfterSplash() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.get().isFinishing());
        // Robolectric records this activity rather than starting it, so the intent is the only
        // sign of where the splash went.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Draws the screen frame by frame for half a second, as the display does while the drawer slides.
    private static void frames(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // One bitmap canvas, sized from the laid-out decor view, is reused for every frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    @Test
    public void startLandsOnLoginUntilConfigured() {
        // With fresh preferences the app counts as not configured, so the splash picks the login
        // screen.
        assertEquals(LoginActivity.class.getName(), startAfterSplash().getComponent().getClassName());
    }

    @Test
    public void startLandsOnHomeOnceConfigured() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        // The configured flag is what SplashTimeoutRunnable reads to choose the home screen.
        preferences.setStudent("11", "1001", "Asha Patel", "5");
        preferences.setAppConfigured(true);

        assertEquals(HomeActivity.class.getName(), startAfterSplash().getComponent().getClassName());
    }

    @Test
    public void drawerEntryOpensItsSectionAndBackReturnsHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup items = (ViewGroup) home.findViewById(R.id.navdrawer_items_list);
        // The click index below depends on this child count, so adding or removing a drawer entry
        // shifts it.
        assertEquals(34, items.getChildCount());

        // Entry 2 of the 17 (events) sits at index 4, behind each earlier entry's separator.
        items.getChildAt(4).performClick();
        // Three hundred milliseconds of looper time lets the work posted by the click run. Home
        // then finishes, so sections don't pile up on top of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent section = shadowOf(home).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), section.getComponent().getClassName());
        assertTrue(home.isFinishing());

        EventsActivity events = Robolectric.buildActivity(EventsActivity.class, section).setup().get();
        Toolbar toolbar = (Toolbar) events.findViewById(R.id.toolbar_actionbar);
        assertEquals(events.getString(R.string.events), toolbar.getTitle());
        DrawerLayout drawer = (DrawerLayout) events.findViewById(R.id.drawer_layout);
        // The drawer toggle is found as the toolbar's ImageButton child and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(events);
        assertTrue("the drawer button opens the drawer", drawer.isDrawerOpen(Gravity.START));
        // The first back closes the open drawer and keeps the section open. The second back leaves
        // the section for a new home screen.
        events.onBackPressed();
        frames(events);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(events.isFinishing());
        events.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events.isFinishing());
    }
}
