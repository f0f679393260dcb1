/*
 * Holds one process-wide AtomicReference, empty at creation, for callers to set and read
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The process-wide holder next to ReferenceHolder.INSTANCE: one reference that starts empty. */
public final class GlobalHolder {
    public final AtomicReference reference = new AtomicReference();
}
