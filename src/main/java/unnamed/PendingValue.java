/*
 * Holds one atomic flag that starts false, so it can be tested and set across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A one-shot delivery flag (MultiActionCallback kind 12): a value set while pending goes to the
 * observer once and later values are dropped
 * until pending is set again.
 */
public final class PendingValue {
    public final AtomicBoolean pending = new AtomicBoolean(false);

}
