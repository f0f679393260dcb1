/*
 * Runs one of two background jobs, chosen by kind, and hands the outcome to a callback. The first
 * reads the companion apps' sync setting and the second merges their logins. Kind 10 is the
 * setting read; every other kind takes the merge branch. The setting result is posted to the main
 * thread, while the merge itself runs on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Background work of LoginInfoMerger, picked by kind.
 * Kind 10 reads the server-list sync setting that the sibling apps keep in their login providers
 * ("true"/"false", as SyncSettingUpdater writes it) and hands "enable", "disable", or "noDefine"
 * when no sibling app answers, to the GetAllNasLoginInfoCallback on the main thread.
 * Kind 12 merges the sibling apps' saved logins into the local database (LoginInfoMergeTask's
 * merge) and then tells the MergeCallback on the main thread.
 */
public final class ContextCallbackTask implements Runnable {
    public final int kind;
    public final Context context;
    public final Object callback;

    public ContextCallbackTask(int kind, Context context, Object callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                GetAllNasLoginInfoCallback listener = (GetAllNasLoginInfoCallback) this.callback;
                String state = "noDefine";
                ArrayList packages = ProviderAccountList.getCompanionPackages(this.context);
                // A null package list skips the loop and leaves the answer at noDefine.
                if (packages != null) {
                    for (Object item : packages) {
                        String setting = LoginProviderUtils.getSyncSetting(this.context, (String) item);
                        // The first package with a non-empty setting decides the answer and stops
                        // the loop. Any text other than a case-insensitive "true" becomes disable.
                        if (setting != null && setting.length() > 0) {
                            state = Boolean.parseBoolean(setting) ? "enable" : "disable";
                            break;
                        }
                    }
                }
                // This copy is effectively final, so the posted lambda can capture it.
                String result = state;
                new Handler(Looper.getMainLooper()).post(() -> listener.setSwitchState(result));
                return;
            }
            default: {
                MergeCallback listener = (MergeCallback) this.callback;
                // A callback that is itself a LoginInfoMerger is reused as the merger; otherwise a
                // fresh one does the merge, and onMergeDone is wrapped as the Refreshable.
                LoginInfoMerger merger = listener instanceof LoginInfoMerger ? (LoginInfoMerger) listener : new LoginInfoMerger();
                // The merge posts its follow-up (the refresh below) to the main looper.
                new LoginInfoMergeTask(this.context, (Refreshable) listener::onMergeDone, merger).run();
                return;
            }
        }
    }
}
