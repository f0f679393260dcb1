/*
 * Reports how an asynchronous step ended: exactly one of the two methods is expected per step.
 */
package unnamed;

/**
 * Told how an asynchronous step ended: done (notifyDone) or failed with its exception (onFailure).
 * LookupHolder implements it (kind 8 posts its follow-up to the main thread; the other kinds tell
 * the share receiver that the launcher may start).
 */
public interface AsyncCallback {
    void notifyDone();

    void onFailure(Throwable e);
}
