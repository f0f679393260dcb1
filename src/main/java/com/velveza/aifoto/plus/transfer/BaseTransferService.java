/*
 * Handles the notifications and foreground state shared by the transfer services. A subclass's
 * onCreate calls startForegroundSafely, which builds an ongoing notification through
 * buildNotification and starts the foreground under getNotificationId. buildNotification creates
 * the channel named by getTaskName whenever it is missing, so every later notification has a
 * channel to post on. When the system's foreground time runs out, onTimeout posts a dismissible
 * notice under getTaskProgress and stops the service.
 */
package com.velveza.aifoto.plus.transfer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Base of the foreground services that run the transfers (backup, upload, download). A subclass
 * names its notification channel and ids and the texts shown while it runs, is paused or hits
 * the system's time limit for data transfers.
 */
public abstract class BaseTransferService extends Service {

    /** Id of the foreground notification of the running service. */
    public abstract int getNotificationId();

    /** Id of the notification channel of this kind of transfer. */
    public abstract String getTaskName();

    /** Id of the notification that reports the state of the transfer after the service ends. */
    public abstract int getTaskProgress();

    /** Text shown when the system stopped the transfer for running too long. */
    public abstract String getTimeoutMessage();

    /** Title of the notifications of this kind of transfer. */
    public abstract String getPausedTitle();

    /**
     * Puts the service into the foreground with its channel and notification; a refusal by the
     * system (background start limits) leaves it in the background instead of crashing.
     */
    public static void startForegroundSafely(BaseTransferService service) {
        try {
            // The notification has only a title and no text; ongoing keeps it from being swiped
            // away while the service runs.
            Notification notification = service.buildNotification(service.getPausedTitle(), null, true);
            // The three-argument startForeground with a service type exists from API 29; older
            // versions take the plain form.
            if (Build.VERSION.SDK_INT >= 29) {
                service.startForeground(service.getNotificationId(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                service.startForeground(service.getNotificationId(), notification);
            }
        } catch (Exception e) {
            // The exception is only logged; the service goes on without foreground status.
            e.printStackTrace();
        }
    }

    /**
     * Builds a notification on this service's channel, creating the channel on first use.
     */
    public final Notification buildNotification(String title, String text, boolean ongoing) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is made only when the lookup by id finds none, so its name and low
        // importance are set once; no channel work happens without a manager or below API 26.
        if (manager != null && Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(getTaskName()) == null) {
            manager.createNotificationChannel(new NotificationChannel(getTaskName(), getPausedTitle(), NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps a notification that is posted again under the same id from
        // alerting a second time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getTaskName())
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true);
        if (text != null) {
            builder.setContentText(text);
        }
        return builder.build();
    }

    /**
     * The system ends data-sync services after their daily time; the user is told that the
     * transfer stopped and the service ends.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Posted under getTaskProgress, an id apart from the foreground notification's, and
            // not ongoing, so the notice can be dismissed after the service is gone.
            manager.notify(getTaskProgress(), buildNotification(getPausedTitle(), getTimeoutMessage(), false));
        }
        stopSelf();
    }
}
