package com.garvetra.sigma.activities;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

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
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startLandsOnLoginUntilConfigured() {
        assertEquals(LoginActivity.class.getName(), startAfterSplash().getComponent().getClassName());
    }

    @Test
    public void startLandsOnHomeOnceConfigured() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.setStudent("11", "1001", "Asha Patel", "5");
        preferences.setAppConfigured(true);

        assertEquals(HomeActivity.class.getName(), startAfterSplash().getComponent().getClassName());
    }

    @Test
    public void drawerEntryOpensItsSectionAndBackReturnsHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup items = (ViewGroup) home.findViewById(R.id.navdrawer_items_list);
        assertEquals(34, items.getChildCount());

        // Entry 2 of the 17 (events) sits at index 4, behind each earlier entry's separator.
        items.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent section = shadowOf(home).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), section.getComponent().getClassName());
        assertTrue(home.isFinishing());

        EventsActivity events = Robolectric.buildActivity(EventsActivity.class, section).setup().get();
        events.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events.isFinishing());
    }
}
