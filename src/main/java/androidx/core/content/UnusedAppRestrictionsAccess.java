/*
 * Forwards a binder callback to the service's permission-revocation check, wrapped in the
 * library's callback class so the service can answer through it.
 */
package androidx.core.content;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

/**
 * Calls the backport service's protected isPermissionRevocationEnabled (as its own binder stub
 * does) for the app's binder unnamed.UnusedAppRestrictionsBinder.
 */
public final class UnusedAppRestrictionsAccess {
    private UnusedAppRestrictionsAccess() {
    }

    public static void request(UnusedAppRestrictionsBackportService service, IUnusedAppRestrictionsBackportCallback callback) {
        // A null callback returns at once, so the service is never asked when no one could receive
        // its answer.
        if (callback == null) {
            return;
        }
        service.isPermissionRevocationEnabled(new UnusedAppRestrictionsBackportCallback(callback));
    }
}
