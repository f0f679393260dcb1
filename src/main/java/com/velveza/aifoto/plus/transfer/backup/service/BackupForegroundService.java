/*
 * Runs backup tasks one after another on a single worker thread. onStartCommand queues a scan of
 * the backup sources, a StartEvent and then a pass of runNextTask. Each pass either starts the
 * shared backup strategy or, when no task is left, marks the session completed, sends
 * CompleteEvent and stops the service. The callbacks for success, failure and removal each queue
 * another pass, and onVerifyRequired queues a pause ahead of its pass. Because the worker runs
 * jobs in order, the scan finishes before the count it feeds, and a pause delays the pass queued
 * after it.
 */
package com.velveza.aifoto.plus.transfer.backup.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.transfer.BaseTransferService;

import unnamed.AppRegistry;
import unnamed.BackupEvent;
import unnamed.BackupEventHandler;
import unnamed.BackupNotifications;
import unnamed.BackupStrategyBase;
import unnamed.BackupTaskCoordinator;
import unnamed.BackupTaskQuery;
import unnamed.CompleteEvent;
import unnamed.StartEvent;
import unnamed.StopEvent;
import unnamed.TaskEventListener;

/**
 * Foreground service that keeps the backup running: each start command asks the coordinator for
 * the next pending backup task, each finished task (done, failed or removed) starts the next one,
 * and the service ends when no task is left.
 */
public final class BackupForegroundService extends BaseTransferService implements TaskEventListener {
    public static final int stableFlags = 0;

    @Override
    public final int getNotificationId() {
        // Foreground notification id, apart from the download service's 102.
        return 100;
    }

    @Override
    public final String getTaskName() {
        return "BACKUP_NOTIFICATION_CHANNEL_ID";
    }

    @Override
    public final int getTaskProgress() {
        // Timeout notice id, apart from this service's foreground id 100 and the download
        // service's 1009.
        return 1010;
    }

    @Override
    public final String getTimeoutMessage() {
        return getString(R.string.tasks_in_progress);
    }

    @Override
    public final String getPausedTitle() {
        return getString(R.string.backup);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service cannot be bound, only started.
        return null;
    }

    /** Shows the backup's start, stop and completion in its notification. */
    private BackupEventHandler notificationHandler;

    @Override
    public final void onCreate() {
        // Foreground first, before any observer can start work.
        BaseTransferService.startForegroundSafely(this);
        BackupTaskCoordinator.INSTANCE.addObserver(this);
        notificationHandler = new BackupEventHandler(2, getApplicationContext(), this);
        BackupTaskCoordinator.addObserver(notificationHandler);
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // A session that ended before its last task was sent counts as stopped.
        if (!completed) {
            // Sent from the main thread, before the worker is shut down.
            sendBackupEvent(new StopEvent());
        }
        // shutdownNow drops queued passes and interrupts a running one, so a pending retry pause
        // ends at once.
        worker.shutdownNow();
        BackupTaskCoordinator.removeObserver(notificationHandler);
        BackupTaskCoordinator.INSTANCE.removeObserver(this);
        super.onDestroy();
    }

    /** Hands a change of the backup session to every backup listener. */
    private static void sendBackupEvent(BackupEvent event) {
        // Iterates over a copy, so a listener that adds or removes observers during the event does
        // not disturb the loop.
        for (TaskEventListener listener : new java.util.ArrayList<>(BackupTaskCoordinator.getObservers())) {
            listener.onBackupEvent(event);
        }
    }

    /** The database is not read on the main thread: the scan and the task look-ups run here, in order. */
    private final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Set once the completion event has been sent for this session. */
    private volatile boolean completed;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The media added to the backup sources since the last pass become tasks first.
        worker.execute(() -> {
            AppRegistry.getInstance().scanBackupSources(getApplicationContext());
            sendBackupEvent(new StartEvent());
        });
        // Queued behind the scan job, so the count in runNextTask sees the tasks the scan added.
        runNextTask();
        // START_STICKY
        return 1;
    }

    private void runNextTask() {
        Context context = getApplicationContext();
        worker.execute(() -> {
            if (BackupTaskQuery.countTasks(context) <= 0) {
                // Set before stopSelf, so onDestroy sends no StopEvent for a session that ran out
                // of tasks; it is volatile because the worker writes it and the main thread reads
                // it.
                completed = true;
                sendBackupEvent(new CompleteEvent());
                stopSelf();
                return;
            }
            // A task is waiting, so the shared strategy is started, and the task's outcome
            // callback queues the next pass.
            BackupTaskCoordinator.INSTANCE.startStrategy((BackupStrategyBase) BackupNotifications.backupStrategy.getValue());
        });
    }

    @Override
    public final void onTaskSuccess(Object task) {
        runNextTask();
    }

    @Override
    public final void onTaskFailed(Object task, int errorCode, String errorMessage) {
        // A failure does not end the session: the next pass takes another task or completes.
        runNextTask();
    }

    @Override
    public final void onTaskRemoved(Object task, int errorCode, String errorMessage) {
        runNextTask();
    }

    /**
     * The send failed in a way the strategy retries (coordinator status 3: the task waits again and
     * its NAS login was dropped): after the strategy's retry delay the next pass logs in anew and
     * sends it again, until the strategy gives up and marks it failed.
     */
    @Override
    public final void onVerifyRequired(Object task, int errorCode, String errorMessage) {
        // The delay is read on the calling thread, then the sleep and the pass are queued in that
        // order. With a delay of 30000, the next count runs no sooner than 30 seconds later.
        long delay = ((BackupStrategyBase) BackupNotifications.backupStrategy.getValue()).getRetryDelayTime();
        worker.execute(() -> {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that shutdownNow sets, so the worker thread is still
                // seen as interrupted.
                Thread.currentThread().interrupt();
            }
        });
        runNextTask();
    }
}
