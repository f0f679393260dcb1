/*
 * Builds the explicit intent that starts WorkManager's SystemForegroundService for one work. Its
 * extras carry the work id, the generation, and the notification's id, service type and
 * Notification.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * WorkManager's SystemForegroundDispatcher as the foreground move uses it: the intent that starts
 * the foreground service for a work (ACTION_START_FOREGROUND with the work id, generation and the
 * notification), and its log tag.
 */
public final class SystemForegroundDispatcher {
    public static final String TAG = "WM-SystemFgDispatcher";

    private SystemForegroundDispatcher() {
    }

    public static Intent createStartForegroundIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        // The action and extra keys are plain strings that the service reads back, so they must
        // match its keys exactly.
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        // Notification is Parcelable, so it travels marshalled inside the intent.
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
