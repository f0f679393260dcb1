/*
 * An immutable holder of the notification id, the notification and the foreground service type;
 * the constructor takes the notification second and the type last, which differs from the order of
 * the fields.
 */
package unnamed;

import android.app.Notification;

/** The notification a worker runs in the foreground with (WorkManager's ForegroundInfo). */
public final class ForegroundInfo {
    public final int notificationId;
    public final int foregroundServiceType;
    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
