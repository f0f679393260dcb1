/*
 * Each holder starts with its own new CancellationSignal in a public mutable field that others may
 * cancel or replace.
 */
package unnamed;

import android.os.CancellationSignal;

/** Holds a running subscription; Disposer kind 1 cancels it when the effect leaves. */
public class SubscriptionHolder {
    public CancellationSignal subscription = new CancellationSignal();
}
