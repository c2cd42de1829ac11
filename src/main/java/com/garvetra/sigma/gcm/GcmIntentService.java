/*
 * Handles incoming push messages on a worker thread. Only messages of type "gcm" lead to any work,
 * and only once the app is configured: the text is stored as a news item, shown as a high-priority
 * notification and announced with a local broadcast. Whatever the type, the intent is handed back
 * to GcmBroadcastReceiver at the end of each call.
 */
package com.garvetra.sigma.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.garvetra.sigma.activities.NotificationActivity;
import com.garvetra.sigma.school.keshod.R;

import unnamed.AppPreferences;
import unnamed.GcmInstanceId;
import unnamed.SigmaDatabaseHelper;

public class GcmIntentService extends IntentService {

    private NotificationManager notificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Bundle extras = intent.getExtras();
        GcmInstanceId gcm = GcmInstanceId.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        // An intent with no extras skips all handling and goes straight to completing the wakeful
        // intent.
        if (!extras.isEmpty()) {

            if ("send_error".equals(messageType)) {

            } else if ("deleted_messages".equals(messageType)) {

            } else if ("gcm".equals(messageType)) {
                String message = extras.getString("msg");
                AppPreferences preferences = AppPreferences
                        .createInstance(getApplicationContext());

                if (preferences.isAppConfigured()) {
                    handleNewsMessage(message);
                }
            }
        }

        // Runs on every path through this method, so the receiver that started the work is always
        // told it has finished.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void showNotification(String message) {

        AppPreferences preferences = new AppPreferences(getApplicationContext());
        // The id comes from the preferences for each message, so a new notification can appear
        // beside earlier ones instead of replacing them.
        int notificationId = preferences.nextNotificationId();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(this, NotificationActivity.class);
        // The request code is a random number from 0 to 99.
        PendingIntent contentIntent = PendingIntent.getActivity(this, (int) (Math.random() * 100),
                notificationIntent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(R.drawable.ic_notify);
        mBuilder.setContentTitle(getString(R.string.app_name));

        final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);

        mBuilder.setColor(getResources().getColor(R.color.theme_accent));
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setTicker(message);
        mBuilder.setContentText(message);
        mBuilder.setAutoCancel(true);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setPriority(Notification.PRIORITY_HIGH);

        notificationManager.notify(notificationId, mBuilder.build());
    }

    private void handleNewsMessage(String message) {
        SigmaDatabaseHelper databaseHelper = new SigmaDatabaseHelper(getApplicationContext());
        // The news is stored before the broadcast is sent, so listeners that reload from the
        // database on ACTION_NEWS_RECEIVED find the new item.
        databaseHelper.addNews(message);
        showNotification(message);

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getApplicationContext());
        Intent intent = new Intent("com.garvetra.sigma.keshod.ACTION_NEWS_RECEIVED");
        manager.sendBroadcast(intent);
    }
}
