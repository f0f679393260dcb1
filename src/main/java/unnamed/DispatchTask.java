/*
 * A Runnable whose behavior is fixed by the constructor used, recorded in kind. Kind 0 passes a
 * lifecycle event to a registry. Kind 1 writes a sync setting to each companion package's content
 * provider and then notifies a callback. Kind 2 drives a swipe-dismiss settle animation, reposting
 * itself each frame and reporting the dismissal at the end. The mode field means something
 * different for each kind: already dispatched, enabled, or dismiss.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 sets mode after dispatching, so it is the only field that changes after construction.
     */
    public boolean mode;
    public final Object payload;

    public DispatchTask(LifecycleRegistry lifecycleimpl, Lifecycle.Event lifecycleevent) {
        kind = 0;
        Intrinsics.checkNotNullParameter(lifecycleimpl, "registry");
        Intrinsics.checkNotNullParameter(lifecycleevent, "event");
        this.target = lifecycleimpl;
        this.payload = lifecycleevent;
    }

    public DispatchTask(Context context, boolean mode, RefreshListener listener) {
        kind = 1;
        this.target = context;
        this.mode = mode;
        this.payload = listener;
    }

    public DispatchTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        kind = 2;
        this.payload = behavior;
        this.target = view;
        this.mode = dismiss;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The event is handled at most once per task, even if run is called again.
                if (!this.mode) {
                    ((LifecycleRegistry) target).handleLifecycleEvent((Lifecycle.Event) payload);
                    this.mode = true;
                }
                return;
            case 1:
                {
                    Object syncSettings = SyncSettings.INSTANCE;
                    Context context = (Context) target;
                    boolean enabled = this.mode;
                    // The callback is completed on every path: without a context, with no
                    // packages, or after all packages.
                    SyncSettingNotifier callback = new SyncSettingNotifier(context, enabled, (RefreshListener) payload);
                    if (context != null) {
                        ArrayList packages = ProviderAccountList.getCompanionPackages(context);
                        if (packages != null && packages.size() != 0) {
                            ContentValues values = new ContentValues();
                            // The flag is stored as the string form of the boolean.
                            values.put("syncSetting", String.valueOf(enabled));
                            // Update each provider's sync row, inserting it when nothing was updated
                            for (int index = 0; index < packages.size(); index++) {
                                String packageName = (String) packages.get(index);
                                // Null package names are skipped.
                                if (packageName != null) {
                                    try {
                                        // An update count of zero or less means no row exists, so
                                        // a row is inserted at the same sync URI.
                                        if (context.getContentResolver()
                                                .update(Uri.parse("content://" + packageName + ".login.provider/sync"), values,
                                                null, null) <= 0) {
                                            context.getContentResolver()
                                                    .insert(Uri.parse("content://" + packageName + ".login.provider/sync"),
                                                    values);
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                            }
                            callback.complete();
                        } else {
                            callback.complete();
                        }
                    } else {
                        callback.complete();
                    }
                    return;
                }
            default:
                {
                    View view = (View) target;
                    SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
                    ViewDragHelper dragHelper = SwipeDismissAccess.viewDragHelper(behavior);
                    // While the drag helper is still settling, the task reposts itself for the
                    // next animation frame.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        view.postOnAnimation(this);
                    } else if (this.mode) {
                        SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
                        if (listener != null) {
                            listener.onDismiss(view);
                        }
                    }
                    return;
                }
        }
    }
}
