/*
 * Starts each NAS login info job (load, save, merge, sync, reload) on a new thread, mostly handing
 * workers the application context rather than the caller's. Results return through the callbacks
 * passed in. onMergeDone turns a finished merge into an app-wide broadcast sent through the
 * observer's context. reload unregisters the current content observer before starting a new merge
 * task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the NAS login info load, save and merge work on background threads
 * and broadcasts when merging is done.
 */
public final class LoginInfoMerger implements MergeCallback {

    public static volatile LoginInfoMerger instance;

    public static void startMerge(Context applicationContext, MergeCallback callback) {
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        // The leading number selects the job inside the shared task class; loadLoginInfo passes 10
        // to the same class.
        new Thread(new ContextCallbackTask(12, applicationContext.getApplicationContext(), callback)).start();
    }

    public static void saveLoginInfo(LoginInfoMerger merger, Context context, NasLoginInfoEntity nasList) {
        // A null context makes the save a silent no-op; nothing is written and no thread starts.
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        new Thread(
                new LoginEntityTask(applicationContext, nasList, context, 3)
        ).start();
    }

    public static void loadLoginInfo(Context context, GetAllNasLoginInfoCallback getAllNasLoginInfoCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getAllNasLoginInfoCallback, "callback");
        context = context.getApplicationContext();
        new Thread(new ContextCallbackTask(10, context, getAllNasLoginInfoCallback)).start();
    }

    /**
     * Supplies the context for the merge-done broadcast, and reload removes it from the content
     * resolver.
     */
    public LoginInfoObserver observer;

    @Override
    public void onMergeDone() {
        int state = LoginInfoObserver.state;
        Context context = observer.context;
        // Without a context there is nothing to send the broadcast through, so the merge result
        // goes unannounced.
        if (context == null) {
            return;
        }
        context.sendBroadcast(new Intent("BROADCAST_ACTION_MERGE_DONE"));
    }

    public static void startSync(Context context, boolean shouldUpdateSyncStatus, RefreshListener listener) {
        context = context.getApplicationContext();
        
        // The merged flag is cleared on the caller's thread before the updater starts, so the
        // in-memory preference already reads false when that thread runs.
        if (shouldUpdateSyncStatus) {
            context
                    .getSharedPreferences("PREF_NAME_MERGED_SETTING", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("PREF_KEY_MERGED_NAS_LOGIN_INFO", false)
                    .apply();
        }
        
        new Thread(new SyncSettingUpdater(context, shouldUpdateSyncStatus, listener)).start();
    }

    public void reload(Context context, Refreshable refreshable) {
        Intrinsics.checkNotNullParameter(context, "context");

        context = context.getApplicationContext();
        // Unregistering only happens when an observer exists; with none, the merge task still
        // starts.
        if (context != null && this.observer != null) {
            context.getApplicationContext()
                    .getContentResolver()
                    .unregisterContentObserver(this.observer);
        }

        // The task receives this instance, which implements MergeCallback, alongside the
        // application context and the refreshable.
        new Thread(
                new LoginInfoMergeTask(context, refreshable, this)
        ).start();
    }
}
