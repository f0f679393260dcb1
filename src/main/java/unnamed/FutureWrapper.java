/*
 * Holds a Future without adding any behaviour; callers read delegate directly to wait on it or
 * cancel it.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * The future of a worker's run as the WorkManager processor waits on it (delegate: true means
 * reschedule). DispatchRunnable4 kind 18 is constructed nowhere.
 */
public final class FutureWrapper {
    public final Future delegate;

    public FutureWrapper(Future delegate) {
        this.delegate = delegate;
    }
}
