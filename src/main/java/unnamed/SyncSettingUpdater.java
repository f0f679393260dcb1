/*
 * Pushes a boolean sync setting to the sync content providers of companion packages, then signals
 * completion. Each package gets an update on its login provider's sync URI, or an insert when no
 * row was updated. notifier.finish runs exactly once on every path, including a null context and
 * an empty package list.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

public final class SyncSettingUpdater implements Runnable {
    public final Context context;
    public final boolean syncSetting;
    public final RefreshListener mTrustBoxEvaluationListener;

    public SyncSettingUpdater(Context context, boolean z, RefreshListener trustBoxEvaluationListener) {
        this.context = context;
        this.syncSetting = z;
        this.mTrustBoxEvaluationListener = trustBoxEvaluationListener;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean z = this.syncSetting;
        RefreshListener trustBoxEvaluationListener = this.mTrustBoxEvaluationListener;
        SyncSettingNotifier notifier = new SyncSettingNotifier(context, z, trustBoxEvaluationListener);
        if (context != null) {
            ArrayList packages = ProviderAccountList.getCompanionPackages(context);
            if (packages == null || packages.isEmpty()) {
                notifier.finish();
            } else {
                ContentValues contentValues = new ContentValues();
                // The value is stored as the string "true" or "false".
                contentValues.put("syncSetting", String.valueOf(z));
                for (Object item : packages) {
                    String packageName = (String) item;
                    if (packageName != null) {
                        try {
                            // When no rows were updated there is no existing row, so the value is
                            // inserted instead.
                            if (context.getContentResolver().update(Uri.parse("content://" + packageName + ".login.provider/sync"), contentValues, null, null) <= 0) {
                                context.getContentResolver().insert(Uri.parse("content://" + packageName + ".login.provider/sync"), contentValues);
                            }
                        } catch (Exception e) {
                            // Errors from one provider are dropped, so the loop still reaches the
                            // remaining packages and the finish call.
                            e.getMessage();
                        }
                    }
                }
                notifier.finish();
            }
        } else {
            notifier.finish();
        }
    }
}
