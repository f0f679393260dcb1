/*
 * Reacts to task and backup events in one of several modes chosen by the constructor's kind. Kinds
 * 0 and 1 act only on start events: they count waiting tasks through the database DAO and, if any
 * exist, set a status flag in AppPreferences and ask the owner's callback to refresh. Any other
 * kind drives the backup notification from static state shared in BackupNotifications: progress
 * events update it, a reset event re-arms it, and start, stop and complete events post matching
 * messages. In that mode every state change ends by cancelling backup work when backup, mobile
 * network or battery use is not allowed.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.velveza.aifoto.plus.R;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import kotlin.NoWhenBranchMatchedException;

public final class BackupEventHandler implements TaskEventListener {
    /**
     * Selects the mode: 0 and 1 do the waiting-task count in onBackupEvent and ignore state
     * changes, while every other value runs the notification and policy branches.
     */
    public final int kind;
    public final Context context;
    /**
     * Cast to TaskOwner for kinds 0 and 1, but to Context in the complete-event branch of the
     * other mode, so its runtime type must suit the kind it is paired with.
     */
    public final Object owner;

    public BackupEventHandler(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    private final void onNewBackupStateChanged(AppEvent event) {}

    private final void onNewTaskStateChanged(AppEvent event) {}

    @Override
    public final void onStateChanged(AppEvent event) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                // A WrappedValue event skips the notification update but still falls through to
                // the policy check below.
                if (!(event instanceof WrappedValue)) {
                    if (event instanceof ProgressEvent) {
                        int progress = ((ProgressEvent) event).progress;
                        boolean mIsRunning = BackupNotifications.backupActive;
                        Context context = this.context;
                        Intrinsics.checkNotNull(context);
                        Context applicationContext = context.getApplicationContext();
                        // backupPaused works as a gate: once a progress notification is shown it
                        // stays true, so later values are ignored until a ProgressResetEvent.
                        // Example: with status -1 and paused false, progress 40 is shown and sets
                        // status 40; a following 60 is dropped.
                        if (!BackupNotifications.backupPaused && BackupNotifications.backupStatus != progress) {
                            Intrinsics.checkNotNull(applicationContext);
                            BackupNotifications.showBackupNotification(applicationContext, SpanLabelFormatter.format(applicationContext, progress));
                            BackupNotifications.backupPaused = true;
                            BackupNotifications.backupStatus = progress;
                        }
                    } else if (event instanceof ProgressResetEvent) {
                        // Re-arms the gate; -1 as the last status lets the next progress value
                        // through as long as it differs from -1.
                        BackupNotifications.backupStatus = -1;
                        BackupNotifications.backupPaused = false;
                    } else if (!(event instanceof NoopEvent)) {
                        // Any event type other than the four handled here is an error.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                boolean backupActive = BackupNotifications.backupActive;
                Context context2 = this.context;
                Intrinsics.checkNotNull(context2);
                Context applicationContext2 = context2.getApplicationContext();
                SharedPreferences sharedPreferences = AppPreferences.appPrefs;
                Intrinsics.checkNotNull(applicationContext2);
                boolean isBackupTurnOn = AppPreferences.isBackupTurnOn(applicationContext2);
                boolean isUseMobileNetwork = AppRegistry.getInstance().isMobileNetworkAllowed(applicationContext2);
                boolean isUseBattery = AppRegistry.getInstance().isBatteryAllowed(applicationContext2);
                // Runs on every state change in this mode, including WrappedValue and NoopEvent,
                // so work is cancelled as soon as any one of the three settings is off.
                if (!isBackupTurnOn || !isUseMobileNetwork || !isUseBattery) {
                    BackupNotifications.cancelBackupWork(context2);
                }
                break;
        }
    }

    @Override
    public final void onBackupEvent(BackupEvent event) {
        switch (this.kind) {
            case 0:
                if (event instanceof StartEvent) {
                    Application context = (Application) this.context;
                    BackupTaskDao backupTaskDao = FileAccessDatabase.typeConverters.getDao(context);
                    TaskCountQuery countQuery = new TaskCountQuery(0, context, "wait");
                    // Counts rows matching a TaskCountQuery built with 0 and "wait"; only a
                    // positive count sets the flag and refreshes.
                    if (((Number) backupTaskDao.runQuery(new BindingFactory(23, countQuery))).longValue() > 0) {
                        AppPreferences.setNewBackupTaskStatus(true);
                        AsyncTaskCallback asyncTaskCallback = ((TaskOwner) this.owner).callback;
                        if (asyncTaskCallback != null) {
                            asyncTaskCallback.refresh();
                        }
                    }
                }
                return;
            case 1:
                if (event instanceof StartEvent) {
                    Application context2 = (Application) this.context;
                    BackupTaskDao backupTaskDao2 = FileAccessDatabase.typeConverters.getDao(context2);
                    // Same steps as kind 0, but the query is built with 4 and the result sets the
                    // new-task flag instead of the new-backup-task flag.
                    TaskCountQuery countQuery2 = new TaskCountQuery(4, context2, "wait");
                    if (((Number) backupTaskDao2.runQuery(new BindingFactory(23, countQuery2))).longValue() > 0) {
                        AppPreferences.setNewTaskStatus(true);
                        AsyncTaskCallback asyncTaskCallback2 = ((TaskOwner) this.owner).callback;
                        if (asyncTaskCallback2 != null) {
                            asyncTaskCallback2.refresh();
                        }
                    }
                }
                return;
            default:
                Context context3 = this.context;
                if (event instanceof StartEvent) {
                    long count;
                    // A null context counts as zero tasks, so no start notification is shown.
                    if (context3 == null) {
                        count = 0;
                    } else {
                        BackupTaskDao udao = FileAccessDatabase.typeConverters.getDao(context3);
                        BackupTaskQuery backupTaskQuery = new BackupTaskQuery(context3, 1);
                        count = ((Number) udao.runQuery(new BindingFactory(23, backupTaskQuery))).longValue();
                    }
                    // backupActive records that a start message was shown; stop and complete post
                    // their message only while it is set and then clear it, so each start gets at
                    // most one closing message.
                    if (count > 0) {
                        BackupNotifications.backupActive = true;
                        Intrinsics.checkNotNull(context3);
                        String string = context3.getString(R.string.backup_start);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        BackupNotifications.showBackupNotification(context3, string);
                    }
                } else if (event instanceof StopEvent) {
                    if (BackupNotifications.backupActive) {
                        BackupNotifications.backupActive = false;
                        Intrinsics.checkNotNull(context3);
                        String string2 = context3.getString(R.string.tasks_stop);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        BackupNotifications.showBackupNotification(context3, string2);
                    }
                } else {
                    if (!(event instanceof CompleteEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SharedPreferences sharedPreferences = AppPreferences.appPrefs;
                    // The suspended flag is cleared on every completion, whether or not a start
                    // message was shown.
                    AppPreferences.setBackupSuspended((Context) this.owner, false);
                    if (BackupNotifications.backupActive) {
                        BackupNotifications.backupActive = false;
                        Intrinsics.checkNotNull(context3);
                        String string3 = context3.getString(R.string.backup_complete);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        BackupNotifications.showBackupNotification(context3, string3);
                    }
                }
                return;
        }
    }
}
