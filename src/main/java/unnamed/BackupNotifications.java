/*
 * Static helpers run the backup feature: they post backup notifications, start the backup
 * foreground service and cancel scheduled backup work. startBackupService starts the service only
 * after a network-policy check and a suspension check both pass. cancelBackupWork cancels two
 * uniquely named WorkManager jobs and then checks BackupTaskCoordinator. The public static flags
 * and the lazily built strategy are shared across the process through this class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.transfer.backup.service.BackupForegroundService;
import com.velveza.aifoto.plus.utilities.access.AiFotoBackupStrategy;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class BackupNotifications {
    public static boolean backupPaused;
    public static boolean backupActive;
    /**
     * Starts at -1 until some code assigns a status.
     */
    public static int backupStatus = -1;

    /**
     * Built on the first getValue() call, which in this class happens only in cancelBackupWork.
     */
    public static final kotlin.Lazy backupStrategy = LazyKt.lazy(new ServiceFactory(2));

    /**
     * Uses the same channel and id 1010 as the notification startBackupService posts when the
     * network check fails.
     */
    public static void showBackupNotification(Context context, String message) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        NotificationHelper.showTaggedNotification(
                applicationContext,
                "BACKUP_NOTIFICATION_CHANNEL_ID",
                1010,
                applicationContext.getString(R.string.backup),
                message,
                "notification_task"
        );
    }

    public static void startBackupService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Context applicationContext = context.getApplicationContext();
        // When the network does not match the stored policy, a backup notification is posted
        // instead and no service is started.
        if (!EdgeTreatmentEntry.matchesNetwork(context, EdgeTreatmentEntry.getNetworkPolicy())) {
            NotificationHelper.showNotification(
                    context,
                    "BACKUP_NOTIFICATION_CHANNEL_ID",
                    1010,
                    applicationContext.getString(R.string.backup)
            );
            return;
        }

        if (!AppPreferences.isBackupSuspended(context)) {
            Context applicationContext1 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");

            // Skips the start if the service is already running, so repeated calls do not send
            // duplicate start requests.
            if (!EdgeTreatmentEntry.isServiceRunning(applicationContext1, BackupForegroundService.class)) {
                Intrinsics.checkNotNull(applicationContext);
                try {
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    // Any exception from the start request is swallowed, so the caller gets no
                    // signal that the service failed to start.
                    applicationContext2.startForegroundService(
                            new Intent(applicationContext2, BackupForegroundService.class));
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void cancelBackupWork(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Both unique work names are cancelled, and cancelling a name with no enqueued work has no
        // effect.
        androidx.work.impl.WorkManagerImpl.getInstance(applicationContext)
                .cancelUniqueWork("BACKUP_WORK_MEDIA");
        
        Context applicationContext1 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
        androidx.work.impl.WorkManagerImpl.getInstance(applicationContext1)
                .cancelUniqueWork("BACKUP_WORK_RESTRICTION");
        
        BackupTaskCoordinator backupTaskCoordinator = BackupTaskCoordinator.instance;
        Job coroutineJob = BackupTaskCoordinator.activeStrategy;
        // A null job counts as inactive, so the strategy starts only when a job exists and is
        // still active.
        if (coroutineJob != null ? coroutineJob.isActive() : false) {
            BackupTaskCoordinator.startStrategy((AiFotoBackupStrategy) backupStrategy.getValue());
        }
    }
}
