/*
 * A global volatile int with a reset to UNKNOWN (0); volatile makes one thread's write visible to
 * readers on other threads.
 */
package unnamed;

/**
 * Whether the server list is synced with the sibling apps, as last reported; reset before it is
 * read again, so the screen shows the switch disabled until the new state arrives.
 */
public final class SyncState {
    public static final int UNKNOWN = 0;
    public static volatile int state = UNKNOWN;

    private SyncState() {
    }

    public static void reset() {
        state = UNKNOWN;
    }
}
