/*
 * Posts download notifications and starts the download foreground service from an application
 * context. startDownloadService checks the required permissions first. Without them it only posts
 * a notification; with them it starts the service unless one is already running.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.transfer.download.service.DownloadForegroundService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class FlagStore {

    public static int lastId = -1;
    public static boolean initialized = false;
    public static final kotlin.Lazy lazyInstance = LazyKt.lazy(new ServiceFactory(3));

    public static void showDownloadNotification(Context appCtx, String arg) {
        Context appCtx2 = appCtx.getApplicationContext();
        Intrinsics.checkNotNull(appCtx2);

        // The string resource goes in as the fourth argument, next to the fixed channel key and id
        // 1009 that startDownloadService also passes.
        String channelId = appCtx2.getString(R.string.download);

        NotificationHelper.postTaskNotification(appCtx2, "DOWNLOAD_NOTIFICATION_CHANNEL_ID", 1009, channelId, arg, "notification_task");
    }

    public static void startDownloadService(Context appCtx) {
        Intrinsics.checkNotNullParameter(appCtx, "context");
        Context appCtx2 = appCtx.getApplicationContext();
        boolean ex = EdgeTreatmentEntry.hasPermissions(appCtx, EdgeTreatmentEntry.requiredPermissions());
        if (!ex) {
            String channelId = appCtx2.getString(R.string.download);
            Intrinsics.checkNotNullExpressionValue(channelId, "getString(...)");

            NotificationHelper.postNotification(appCtx, "DOWNLOAD_NOTIFICATION_CHANNEL_ID", 1009, channelId);
        } else {
            Context ctx = appCtx.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
            if (!EdgeTreatmentEntry.isServiceRunning(ctx, DownloadForegroundService.class)) {
                Intrinsics.checkNotNull(appCtx2);

                // Any exception from starting the service is caught and dropped, so the method
                // returns normally whether or not the service came up.
                try {
                    Context ctx2 = appCtx2.getApplicationContext();
                    ctx2.startForegroundService(new Intent(ctx2, DownloadForegroundService.class));
                } catch (Exception ignored) {
                }
            }
        }
    }
}
