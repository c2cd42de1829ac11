/*
 * Robolectric tests for incoming push messages. push() delivers a RECEIVE intent as an ordered
 * broadcast, requires that the receiver starts GcmIntentService, and runs that service's
 * onHandleIntent in the same thread. The tests check that a message is stored, notified and
 * broadcast locally only after the app is marked configured, and that send-error and
 * deleted-messages types store and notify nothing. Preferences, the database and the notification
 * manager all hang off the one Robolectric application.
 */
package com.garvetra.sigma.gcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.SigmaDatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the local receiver registered in the first test, one entry per news broadcast.
     */
    private final List<Intent> newsBroadcasts = new ArrayList<>();

    // Sends a pushed intent as the push service does and runs the service it starts.
    private void push(Intent intent) {
        app.sendOrderedBroadcast(intent.addCategory(app.getPackageName()), null);
        // Idling the main looper runs the receiver, which starts the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent is called by hand with the started intent, because building the service
        // does not run it.
        Robolectric.buildIntentService(GcmIntentService.class, started).create().get().onHandleIntent(started);
        // A second idle delivers any local broadcast the service sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent message(String text) {
        // The message text travels in the "msg" extra.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", text);
    }

    @Test
    public void aPushedMessageIsStoredNotifiedAndBroadcastOnceConfigured() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                newsBroadcasts.add(intent);
            }
        }, new IntentFilter("com.garvetra.sigma.keshod.ACTION_NEWS_RECEIVED"));
        SigmaDatabaseHelper db = new SigmaDatabaseHelper(app);

        push(message("Before set-up"));
        // The app is not yet configured, so this message leaves nothing stored.
        assertEquals(0, db.getNews().size());

        AppPreferences preferences = new AppPreferences(app);
        preferences.setStudent("11", "1001", "Asha Patel", "5");
        preferences.setAppConfigured(true);
        push(message("School closed tomorrow"));
        push(message("Results on Friday"));

        // The second message pushed comes back at index 0, so the newest news is listed first.
        assertEquals("Results on Friday", db.getNews().get(0).getDescription());
        assertEquals(2, db.getNews().size());
        // Only the two messages pushed after configuration were broadcast.
        assertEquals(2, newsBroadcasts.size());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification ids follow push order: 1 for the first configured message, 2 for the
        // second.
        Notification first = shadowOf(notifications).getNotification(1);
        assertEquals("School closed tomorrow", shadowOf(first).getContentText().toString());
        assertEquals("Results on Friday", shadowOf(shadowOf(notifications).getNotification(2)).getContentText().toString());
    }

    @Test
    public void sendErrorsAndDeletedMessagesStoreNothing() {
        AppPreferences preferences = new AppPreferences(app);
        preferences.setStudent("11", "1001", "Asha Patel", "5");
        preferences.setAppConfigured(true);

        // Both message types are dropped even though they carry a "msg" text.
        push(message("lost").putExtra("message_type", "send_error"));
        push(message("gone").putExtra("message_type", "deleted_messages"));

        assertTrue(new SigmaDatabaseHelper(app).getNews().isEmpty());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }
}
