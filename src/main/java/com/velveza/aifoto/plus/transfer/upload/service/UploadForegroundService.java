/*
 * Runs uploads as an Android started service tied to the UploadTaskManager singleton. onCreate
 * calls the base class's foreground helper and registers the service as that manager's listener,
 * and every start command tells the manager to begin uploading. The all-completed and paused
 * callbacks stop the service, after which onDestroy unregisters it. Progress callbacks are
 * ignored. The getters give BaseTransferService this service's fixed notification id, name string
 * and message strings.
 */
package com.velveza.aifoto.plus.transfer.upload.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.transfer.BaseTransferService;

import unnamed.TaskEventListener;
import unnamed.UploadTaskManager;

public final class UploadForegroundService extends BaseTransferService implements TaskEventListener {

    @Override
    public final int getNotificationId() {
        return 101;
    }

    @Override
    public final String getTaskName() {
        return "UPLOAD_NOTIFICATION_CHANNEL_ID";
    }

    @Override
    public final int getTaskProgress() {
        return 1008;
    }

    @Override
    public final String getTimeoutMessage() {
        String string = getString(R.string.tasks_in_progress);
        return string;
    }

    @Override
    public final String getPausedTitle() {
        String string = getString(R.string.upload);
        return string;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service runs only through start
        // commands.
        return null;
    }

    @Override
    public final void onCreate() {
        BaseTransferService.startForegroundSafely(this);
        UploadTaskManager.INSTANCE.addObserver(this);
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        UploadTaskManager uploadTaskManager = UploadTaskManager.INSTANCE;
        // Unregistering here keeps the singleton manager from calling stopSelf on a service that
        // is already destroyed.
        UploadTaskManager.removeObserver(this);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        UploadTaskManager uploadTaskManager = UploadTaskManager.INSTANCE;
        Context applicationContext = getApplicationContext();
        // Each start command asks the manager to start, including repeats while the service is
        // already running. The application context is passed because the static manager can
        // outlive this service.
        uploadTaskManager.startUploading(applicationContext);
        // START_STICKY
        return 1;
    }

    @Override
    public final void onProgressUpdate(Object progressInfo) {
    }

    // Only finished or stopped statuses end the service; any other status keeps it alive. The
    // upload manager (UploadTaskManager) reports them as onTransferAllCompleted (every queued
    // upload is done) and onTransferPaused (the uploads were stopped).
    @Override
    public final void onTransferAllCompleted() {
        stopSelf();
    }

    @Override
    public final void onTransferPaused() {
        stopSelf();
    }
}
