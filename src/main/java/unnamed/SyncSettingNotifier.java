/*
 * Holds a context, the sync setting and a listener. finish or complete calls the listener's
 * entryOrBackRefresh once per call.
 */
package unnamed;

import android.content.Context;

/**
 * Ends a sync-setting update: tells the listener that the new setting has been handed to the
 * sibling apps, so it can go on (merge their saved servers, or just refresh).
 */
public final class SyncSettingNotifier {
    public final Context context;
    public final boolean syncSetting;
    public final RefreshListener listener;

    public SyncSettingNotifier(Context context, boolean syncSetting, RefreshListener listener) {
        this.context = context;
        this.syncSetting = syncSetting;
        this.listener = listener;
    }

    /** The same as finish (the update is done on every path). */
    public final void complete() {
        finish();
    }

    // A missing listener means nobody waits for the update.
    public final void finish() {
        RefreshListener refreshListener = this.listener;
        // A null listener makes finish a no-op. Nothing guards against repeats, so calling both
        // finish and complete refreshes twice.
        if (refreshListener != null) {
            refreshListener.entryOrBackRefresh();
        }
    }
}
