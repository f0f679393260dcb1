/*
 * Exceptional completion that adds a volatile int flag, changed atomically through the static
 * field updater without a separate atomic object per instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletedWithException extends ExceptionalCompletion {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CompletedWithException.class,
            "_resumed$volatile"
    );
    private volatile int _resumed$volatile;
    public CompletedWithException(Throwable cause, boolean cancelled) {
        super(cause, cancelled);
    }
}
