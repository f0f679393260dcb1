/*
 * Builds and posts low-importance notifications. The channel is created lazily on Android 8.0 (API
 * 26) and later, the icon is picked from the channel id, and posting uses a tag and id pair. The
 * other public methods are aliases that forward to show, directly or through showNotification,
 * which fixes the message to null and the tag to the task type.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velveza.aifoto.plus.utilities.Define;

/**
 * Posts the transfer notifications (upload, download, backup) on their channels. Each one is
 * posted under a tag and an id, so a new message with the same tag and id replaces the one before.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** Posts title and message on the channel under tag and id; the channel is made on first use. */
    public static void show(Context context, String channelId, int id, String title, String message, String tag) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no notification service, nothing is posted and no error is raised.
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26. The first call for a channel id names the channel after
        // that call's title, and later titles do not rename it.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
        }
        // The choice rests only on the channel id's prefix, and the check is case-sensitive. For
        // example, "DOWNLOAD_TASK" gets the download icon, while "download" or "UPLOAD" gets the
        // upload one.
        int icon = channelId.startsWith("DOWNLOAD") ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_sys_upload_done;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);
        // A null message leaves the body empty, which gives a title-only notification.
        if (message != null) {
            builder.setContentText(message);
        }
        Notification notification = builder.build();
        // Posting again with the same tag and id replaces the shown notification instead of adding
        // a new one.
        manager.notify(tag, id, notification);
    }

    /** Same as show (the name the download code uses). */
    public static void postTaskNotification(Context context, String channelId, int id, String title, String message, String tag) {
        show(context, channelId, id, title, message, tag);
    }

    /** Same as show (the name the backup code uses). */
    public static void showTaggedNotification(Context context, String channelId, int id, String title, String message, String tag) {
        show(context, channelId, id, title, message, tag);
    }

    /** A notification with the title alone, in the task slot of the channel's id. */
    public static void showNotification(Context context, String channelId, int id, String title) {
        show(context, channelId, id, title, null, Define.NOTIFICATION_TYPE_TASK);
    }

    /** Same as showNotification (the name the download code uses). */
    public static void postNotification(Context context, String channelId, int id, String title) {
        showNotification(context, channelId, id, title);
    }
}
