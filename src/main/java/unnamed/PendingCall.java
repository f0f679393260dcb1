/*
 * A single deferred call that runs when dispatch is invoked.
 */
package unnamed;

/** A call queued until its worker is there (LookupHolder.reset dispatches each). */
public interface PendingCall {
    void dispatch();
}
