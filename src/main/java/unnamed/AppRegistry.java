/*
 * Drives automatic backup through WorkManager and a foreground service. update and register store
 * or read the settings, then enqueueBackupWork schedules the media work under network and charging
 * constraints, next to the restriction work. resumeBackup and applyBackupRestriction start or stop
 * the service against the same two checks, isMobileNetworkAllowed and isBatteryAllowed.
 * scanBackupSources turns new MediaStore rows into waiting tasks and moves the stored last add
 * time on. update, register and scanBackupSources call initialize themselves, so appContext and
 * the preferences are ready before they are read; getInstance shares one such instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velveza.aifoto.plus.backup.data.BackupData;
import com.velveza.aifoto.plus.backup.work.BackupRestrictionWork;
import com.velveza.aifoto.plus.backup.work.BackupWork;
import com.velveza.aifoto.plus.transfer.backup.service.BackupForegroundService;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.library.asustorfileaccess.kt.utilites.define.FileAccessManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the automatic backup going: enqueues the WorkManager works that run it (BackupWork under
 * BACKUP_WORK_MEDIA, BackupRestrictionWork under BACKUP_WORK_RESTRICTION), starts the backup
 * service and checks the user's restrictions (Wi-Fi only, only while charging).
 */
public final class AppRegistry implements SelectionListener2 {
    /**
     * The unique names both works are enqueued and cancelled under; a second enqueue with the same
     * name is settled by the policy passed in enqueueBackupWork.
     */
    public static final String WORK_MEDIA = "BACKUP_WORK_MEDIA";
    public static final String WORK_RESTRICTION = "BACKUP_WORK_RESTRICTION";

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed instance.
     */
    private static volatile AppRegistry instance;

    /**
     * Set by initialize and null before it; only the application context is kept, so the singleton
     * never holds an activity.
     */
    public Context appContext;

    /*
     * The other role of this class (picked by kind): kind 20 is the server list dialog's
     * selection listener, with the activity in first and the dialog in second.
     */
    public int kind;
    public Object first;
    public Object second;

    /*
     * Its role as a ripple container's host map (RippleContainer.g0): the host view each ripple node
     * uses, and the node each host view serves.
     */
    public final java.util.LinkedHashMap hostToView = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap viewToNode = new java.util.LinkedHashMap();

    public AppRegistry() {
    }

    public AppRegistry(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 20: a saved server was picked in the server list dialog. The footer row (no entity)
     * opens the login screen to add a server; for a server the current session ends (the main
     * screen's log out) and the login screen logs in with the picked login (LoginFragment takes it
     * from LoginInfoHolder), going on to the main screen on it. The dialog is closed either way.
     */
    @Override
    public void onSelected(android.view.View view, com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity entity) {
        // first is cast to Activity here and to MainActivity below, so a kind 20 instance must be
        // built with the main activity.
        android.app.Activity activity = (android.app.Activity) this.first;
        if (entity == null) {
            activity.startActivity(new Intent(activity, com.velveza.aifoto.plus.login.LoginContainerActivity.class));
        } else {
            LoginInfoHolder.currentLoginInfo = entity;
            com.velveza.aifoto.plus.MainActivity.logout((com.velveza.aifoto.plus.MainActivity) activity, null);
        }
        ((ServerListDialog) this.second).dismiss();
    }

    public static AppRegistry getInstance() {
        AppRegistry registry = instance;
        // Checked again inside the lock so two threads racing past the first check still create
        // only one instance.
        if (registry == null) {
            synchronized (AppRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = new AppRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    /** The registry under its short name (SuspendBlock kind 5). */
    public static AppRegistry get() {
        return getInstance();
    }

    /**
     * Applies changed backup settings (SuspendBlock kind 5: the rule, the sources or the photo-only
     * flag changed, or backup is off). With stopRunning a running backup is stopped, since its
     * unfinished uploads were planned under the old settings. The settings are stored, the backup
     * work is enqueued again under them (or cancelled when backup is off), and callback gets the
     * stored settings on the main thread.
     */
    public final void update(Context context, boolean stopRunning, BackupData settings, Function1 callback) {
        // Runs first because appContext is read on the next line.
        initialize(context);
        Context app = this.appContext;
        if (stopRunning) {
            // Stopped before the new settings are stored, so no upload keeps running under the old
            // ones.
            app.stopService(new Intent(app, BackupForegroundService.class));
        }
        // Stored before enqueueBackupWork, which reads the network and charging constraints back
        // from the saved settings.
        AppPreferences.setBackupData(app, settings);
        if (stopRunning) {
            // Under the new rule "all" takes every file of the sources, "new" only the files
            // added from now on (scanBackupSources queues what was added after this time).
            AppPreferences.setLastAddTime(app, "all".equals(settings.backupRule) ? "0" : NasMediaUtils.getLatestDateAdded(app, settings.isPhotoOnly));
        }
        WorkManager workManager = WorkManager.getInstance(app);
        // The media work is enqueued with KEEP, so the old request goes first for the new
        // constraints to apply.
        workManager.cancelUniqueWork(WORK_MEDIA);
        // When backup is off the media work was already cancelled above, so cancelling the
        // restriction work too leaves nothing scheduled.
        if (settings.isBackupTurnOn) {
            enqueueBackupWork(app);
        } else {
            workManager.cancelUniqueWork(WORK_RESTRICTION);
        }
        // The callback closes the settings screen, so it runs on the main thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.invoke(settings));
    }

    /**
     * Remembers the application context and opens the preferences the backup settings live in.
     */
    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        FileAccessManager.setContext(this.appContext);
        AppPreferences.initPrefs(this.appContext);
    }

    /**
     * Called when the app (or one of its screens) comes up: with backup on, the backup work is
     * enqueued again so pending and new files go up.
     */
    public final void register(Context context) {
        initialize(context);
        // Safe to call on every start: the media work is enqueued with KEEP, so an already queued
        // or running pass is left alone.
        if (AppPreferences.isBackupTurnOn(this.appContext)) {
            enqueueBackupWork(this.appContext);
        }
    }

    /**
     * Runs one backup pass now: starts the foreground service that uploads the pending tasks.
     */
    public static void startBackup(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BackupNotifications.startBackupService(context);
    }

    /**
     * False when the user allows backup over Wi-Fi only and the current network is metered.
     */
    public final boolean isMobileNetworkAllowed(Context context) {
        BackupData backupData = AppPreferences.getBackupData(context);
        // No stored settings means no restriction, so the network is allowed.
        if (backupData == null || !backupData.isWifiOnly) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            // Without the connectivity service the network cannot be checked, so a Wi-Fi-only user
            // is refused.
            return false;
        }
        // With no active network getActiveNetwork returns null, the capabilities are null and the
        // check fails.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Wi-Fi or Ethernet always passes; mobile data passes only when reported unmetered, so
        // metered mobile data with Wi-Fi only returns false.
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
    }

    /**
     * False when the user allows backup only while charging and the phone is not charging.
     */
    public final boolean isBatteryAllowed(Context context) {
        BackupData backupData = AppPreferences.getBackupData(context);
        if (backupData == null || !backupData.isOnlyWhenCharging) {
            return true;
        }
        // A null receiver reads the last sticky battery broadcast without registering anything.
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        // A missing status reads as -1 and counts as not charging; a full battery still plugged in
        // counts as charging.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * Starts the backup again for the pending tasks when backup is on and the restrictions allow
     * it.
     */
    public final void resumeBackup(Context context) {
        if (context == null) {
            return;
        }
        // All three must hold; the checks short-circuit in this order.
        if (AppPreferences.isBackupTurnOn(context) && isMobileNetworkAllowed(context) && isBatteryAllowed(context)) {
            startBackup(context);
        }
    }

    /**
     * Stops a running backup once the restrictions no longer allow it (mobile data with Wi-Fi only,
     * or not charging with only while charging); the enqueued work starts it again when they do.
     */
    public final void applyBackupRestriction(Context context) {
        if (context == null) {
            return;
        }
        // Any single failing check stops the service. Backup that is still on gets its work
        // enqueued again, so WorkManager restarts it once the constraints are met.
        if (!AppPreferences.isBackupTurnOn(context) || !isMobileNetworkAllowed(context) || !isBatteryAllowed(context)) {
            context.getApplicationContext().stopService(new Intent(context.getApplicationContext(), BackupForegroundService.class));
            if (AppPreferences.isBackupTurnOn(context)) {
                enqueueBackupWork(context);
            }
        }
    }

    /**
     * The task list changed (tasks removed or retried): with backup on, the work runs again for
     * what is left.
     */
    public final void onTasksChanged(Context context) {
        // Enqueuing is a no-op while a media work is already queued or running, because of KEEP.
        if (context != null && AppPreferences.isBackupTurnOn(context)) {
            enqueueBackupWork(context);
        }
    }

    /**
     * Brings the backup up to date after the library was reloaded.
     */
    public final void sync(Context context) {
        if (context != null && AppPreferences.isBackupTurnOn(context)) {
            enqueueBackupWork(context);
        }
    }

    /**
     * Turns the phone's media added to the backup sources since the last scan into waiting backup
     * tasks (table_backup) for the NAS the app is logged in to, and moves the last add time on so
     * a file is queued once. Sources are "relative path&volume"; DCIM on the primary volume takes
     * its subfolders too (the source list shows DCIM as one folder). Returns the tasks added.
     */
    public final int scanBackupSources(Context context) {
        initialize(context);
        Context app = this.appContext;
        BackupData settings = AppPreferences.getBackupData(app);
        // Nothing is scanned and the last add time stays unchanged while backup is off or no
        // server is logged in.
        if (settings == null || !settings.isBackupTurnOn || !AppConfig.isLoggedIn()) {
            return 0;
        }
        // A missing or non-numeric value becomes 0 through parseLong, which makes every file of
        // the sources match date_added>0.
        long lastAddTime = parseLong(AppPreferences.appPrefs.getString(com.velveza.aifoto.plus.utilities.Define.KEY_BACKUP_LAST_ADD_TIME, "0"));
        // Starting at the stored time means a scan that finds nothing writes the same value back.
        long newest = lastAddTime;
        // One creation time is shared by every task of this scan.
        String now = String.valueOf(System.currentTimeMillis());
        java.util.ArrayList<BackupTaskEntity> tasks = new java.util.ArrayList<>();
        // The reads below go by position: 0 _id, 1 name, 2 size, 3 date_modified, 4 date_added, 5
        // media_type.
        String[] projection = {"_id", "_display_name", "_size", "date_modified", "date_added", "media_type"};
        for (String source : settings.backupSource) {
            // For example "DCIM&external_primary" gives folder "DCIM" on that volume; a source
            // with no "&" or an empty part is skipped.
            String[] parts = source.split("&");
            if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
                continue;
            }
            // MediaStore relative paths end in "/", so "DCIM" becomes "DCIM/" to match exactly.
            String folder = parts[0].endsWith("/") ? parts[0] : parts[0] + "/";
            // Only DCIM on the primary volume matches with LIKE "DCIM/%", taking in
            // "DCIM/Camera/"; every other source must equal its folder.
            boolean withSubfolders = folder.equals(android.os.Environment.DIRECTORY_DCIM + "/") && parts[1].equals("external_primary");
            // With photos only and DCIM this gives "media_type=1 AND relative_path LIKE ? AND
            // date_added>?"; otherwise videos (3) are included too.
            String selection = (settings.isPhotoOnly ? "media_type=1" : "(media_type=1 OR media_type=3)")
                    + (withSubfolders ? " AND relative_path LIKE ?" : " AND relative_path=?") + " AND date_added>?";
            // The volume name picks the collection, and each task's content URI is built from it.
            android.net.Uri collection = android.provider.MediaStore.Files.getContentUri(parts[1]);
            android.database.Cursor cursor = app.getContentResolver().query(collection, projection, selection,
                    new String[]{withSubfolders ? folder + "%" : folder, String.valueOf(lastAddTime)}, "date_added ASC");
            // A source whose query returns no cursor adds nothing.
            if (cursor == null) {
                continue;
            }
            try {
                while (cursor.moveToNext()) {
                    // MediaStore's date_added is in seconds, and the stored last add time holds
                    // this same value.
                    long added = cursor.getLong(4);
                    // The maximum across all sources becomes the next lower bound, so a file is
                    // never queued twice.
                    newest = Math.max(newest, added);
                    String uri = android.content.ContentUris.withAppendedId(collection, cursor.getLong(0)).toString();
                    // "3" marks a video, "1" a photo (media_type of the media table).
                    tasks.add(new BackupTaskEntity(0L, AppConfig.getServerName(), AppConfig.getHostId(), AppConfig.getAccount(),
                            uri, "", cursor.getString(1), cursor.getInt(5) == 3 ? "3" : "1", null, cursor.getString(2),
                            cursor.getString(3), "0", null, "wait", "AiFoto", now, "false", String.valueOf(added)));
                }
            } finally {
                // Closed in finally so an exception while reading the rows does not leak the
                // cursor.
                cursor.close();
            }
        }
        if (!tasks.isEmpty()) {
            // The database is only touched when at least one task was found.
            Repository backupDao = FileAccessDatabase.getInstance(app).backupDao();
            // Inserts the tasks in one write transaction that blocks the calling thread until it
            // ends.
            androidx.room.util.DBUtil.performBlocking(backupDao.database, false, true, new SwitchLambda(6, backupDao, tasks));
        }
        // Written even when no task was found; newest then equals the bound read above.
        AppPreferences.setLastAddTime(app, String.valueOf(newest));
        return tasks.size();
    }

    /**
     * Null or non-numeric text gives 0, so a damaged preference means a full rescan rather than an
     * exception.
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Enqueues the backup work with the user's constraints, and the restriction work that checks
     * them again while a backup runs.
     */
    public final void enqueueBackupWork(Context context) {
        Context applicationContext = context.getApplicationContext();
        BackupData backupData = AppPreferences.getBackupData(applicationContext);
        // Missing settings mean neither restriction applies.
        boolean wifiOnly = backupData != null && backupData.isWifiOnly;
        boolean whenCharging = backupData != null && backupData.isOnlyWhenCharging;
        // Wi-Fi only asks for an unmetered network, otherwise any connection; charging is required
        // only when the user asked for it.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(wifiOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED)
                .setRequiresCharging(whenCharging)
                .build();
        WorkManager workManager = WorkManager.getInstance(applicationContext);
        // KEEP leaves a queued or running media work in place, which is why update cancels it
        // first when the constraints change.
        workManager.enqueueUniqueWork(WORK_MEDIA, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(BackupWork.class).setConstraints(constraints).build());
        // REPLACE restarts the restriction work on every call; having no constraints, it runs even
        // while the media work waits for its own.
        workManager.enqueueUniqueWork(WORK_RESTRICTION, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(BackupRestrictionWork.class).build());
    }
}
