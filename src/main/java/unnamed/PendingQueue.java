package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue implements Queueable, Clearable {
    /**
     * Starts as null.
     */
    public ArrayDeque pending;
}
