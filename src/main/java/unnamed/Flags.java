/*
 * Holds one process-wide AtomicBoolean that starts false; compareAndSet(false, true) succeeds for
 * exactly one caller, and every later call gets false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide one-time flags. {@link #started} is set by the first caller of LambdaDispatcher2
 * kind 12 (compareAndSet(false, true)), so its result callback runs only once per process.
 */
public final class Flags {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private Flags() {
    }
}
