/*
 * Supplies the download service's notification ids, channel and texts and goes foreground in
 * onCreate. Each start command hands the stop to the download controller and starts it; the
 * service has no thread or observer of its own.
 */
package com.velveza.aifoto.plus.transfer.download.service;

import android.content.Intent;
import android.os.IBinder;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.transfer.BaseTransferService;

import unnamed.DownloadController;

/**
 * Foreground service that keeps the downloads of NAS files to the phone running: each start
 * command asks the download controller to work through the pending download tasks; the service
 * stops itself once the controller finds none waiting.
 */
public final class DownloadForegroundService extends BaseTransferService {

    @Override
    public final int getNotificationId() {
        // Apart from the backup service's 100, so both notifications can show at once.
        return 102;
    }

    @Override
    public final String getTaskName() {
        return "DOWNLOAD_NOTIFICATION_CHANNEL_ID";
    }

    @Override
    public final int getTaskProgress() {
        // Timeout notice id, apart from the backup service's 1010.
        return 1009;
    }

    @Override
    public final String getTimeoutMessage() {
        return getString(R.string.tasks_in_progress);
    }

    @Override
    public final String getPausedTitle() {
        return getString(R.string.download);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        BaseTransferService.startForegroundSafely(this);
        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The controller comes from a static instance, so each start command points its idle hook
        // at this service again.
        DownloadController controller = DownloadController.instance.get();
        // Ends itself when no download waits, so a download queued later starts the service anew.
        controller.onIdle = this::stopSelf;
        controller.startDownload(getApplicationContext());
        // START_STICKY
        return 1;
    }
}
