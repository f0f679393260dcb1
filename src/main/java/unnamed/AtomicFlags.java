/*
 * Holds one process-wide AtomicBoolean flag, which starts out false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
