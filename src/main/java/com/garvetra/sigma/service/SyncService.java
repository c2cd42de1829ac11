/*
 * Downloads home screen images in the background as a started service. On creation it asks the API
 * for home images, passing the latest stored modified date and the user id, with a SyncCallback
 * holding this service. The static helpers let callbacks drive the rest: startSync builds a queue
 * of images missing locally, syncNext downloads the head through a DownloadCallback, and the
 * service stops itself once the queue is empty. Destruction sends a local broadcast that the sync
 * has ended.
 */
package com.garvetra.sigma.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import unnamed.ApiFactory;
import unnamed.AppPreferences;
import unnamed.BaseUrlApiFactory;
import unnamed.DownloadCallback;
import unnamed.SigmaDatabaseHelper;
import unnamed.SyncCallback;

public class SyncService extends Service {

    private Queue<String> pendingQueue;

    public SyncService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        requestImageDates();
    }

    private void requestImageDates() {
        SigmaDatabaseHelper helper = new SigmaDatabaseHelper(getApplicationContext());
        // The largest modified_date stored in home_images is sent as images_date.
        String datesSynced = helper.getMaxValue("home_images", "modified_date");

        AppPreferences preferences = AppPreferences.getInstance(getApplicationContext());
        String userId = preferences.getUserId();

        Map<String, String> parameters = new HashMap<>();
        parameters.put("images_date", datesSynced);
        parameters.put("user_id", userId);

        ApiFactory.createSigmaApi().fetchHomeImages(parameters, new SyncCallback(this));
    }

    /**
     * Has to run before getPendingQueue or syncNextItem, because the queue is only created in
     * loadPendingQueue.
     */
    public static void startSync(SyncService service) {
        service.loadPendingQueue();
    }

    public static Queue<String> getPendingQueue(SyncService service) {
        return service.pendingQueue;
    }

    public static void syncNextItem(SyncService service) {
        service.syncNext();
    }

    private void loadPendingQueue() {
        SigmaDatabaseHelper helper = new SigmaDatabaseHelper(getApplicationContext());
        HashSet<String> missingImages = helper.getMissingHomeImages();

        // A fresh queue replaces any earlier one, so calling startSync again restarts from the
        // current set of missing images.
        pendingQueue = new LinkedList<>();

        for (String imageName : missingImages) {
            pendingQueue.add(imageName);
        }

        syncNext();
    }

    private void syncNext() {
        if (pendingQueue.isEmpty()) {
            // An empty queue, including when no images were missing at all, ends the service,
            // which leads to the broadcast in onDestroy.
            stopSelf();
        } else {
            // element() only peeks. The head must be removed before the next syncNext, or the same
            // image is requested again.
            String imageName = pendingQueue.element();
            BaseUrlApiFactory.createApi().downloadImage(imageName, new DownloadCallback(this));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppPreferences.logMessage("OnDestory");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getApplicationContext());

        Intent intent = new Intent("com.garvetra.sigma.keshod.ACTION_SYNC_RECEIVED");
        manager.sendBroadcast(intent);
    }
}
