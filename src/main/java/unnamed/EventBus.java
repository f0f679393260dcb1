/*
 * A lazily created singleton that keeps one flag of its own, busy, and forwards everything else to
 * the RefreshEvents singleton: register and unregister add or drop a screen, and each query or
 * reset is a per-screen has or consume call for one event type.
 */
package unnamed;

/**
 * The pending-change flags of the album, folder and face screens, under the names those screens
 * use. The flags are kept in {@link RefreshEvents}, so one post reaches every registered screen:
 * REFRESH (albums/folders changed: isAlbumChanged, consumeUpdate, isDirty), UPDATE (shares or
 * covers changed: isShareChanged, hasCoverUpdate, isInvalidated) and DELETE (items removed:
 * isAlbumRemoved, hasPending, isOutdated).
 */
public final class EventBus {
    /**
     * Set on the first getInstance call; because that method is synchronized, concurrent first
     * calls share one instance.
     */
    public static EventBus instance;

    /**
     * True once the albums have changed (EventHub.refreshAlbums, publish) until the album lists are
     * loaded again, so the screens that read the cached lists reload them first.
     */
    public volatile boolean busy;

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public static EventBus getDefault() {
        return getInstance();
    }

    /**
     * Fetched on every call rather than cached, so every method acts on the current RefreshEvents
     * instance.
     */
    private static RefreshEvents events() {
        return RefreshEvents.getInstance();
    }

    public final void register(Object screen) {
        events().register(screen);
    }

    public final void unregister(Object screen) {
        events().unregister(screen);
    }

    // REFRESH

    public final boolean isAlbumChanged(Object screen) { return events().hasRefreshEvent(screen); }

    public final void resetAlbumChanged(Object screen) { events().consumeRefreshEvent(screen); }

    /**
     * Despite its name, consumeUpdate only reads the REFRESH flag; clearUpdate is the call that
     * consumes it.
     */
    public final boolean consumeUpdate(Object screen) { return events().hasRefreshEvent(screen); }

    public final void clearUpdate(Object screen) { events().consumeRefreshEvent(screen); }

    /**
     * The has calls only read, so a flag stays set until the matching reset, clear or apply call
     * consumes it, and reading it twice gives the same answer.
     */
    public final boolean isDirty(Object screen) { return events().hasRefreshEvent(screen); }

    // UPDATE

    public final boolean isShareChanged(Object screen) { return events().hasUpdateEvent(screen); }

    public final void resetShareChanged(Object screen) { events().consumeUpdateEvent(screen); }

    public final boolean hasCoverUpdate(Object screen) { return events().hasUpdateEvent(screen); }

    /**
     * applyCoverUpdate and resetShareChanged consume the same UPDATE flag for the screen, so
     * either one clears what the other would.
     */
    public final void applyCoverUpdate(Object screen) { events().consumeUpdateEvent(screen); }

    public final boolean isInvalidated(Object screen) { return events().hasUpdateEvent(screen); }

    // DELETE

    public final boolean isAlbumRemoved(Object screen) { return events().hasDeleteEvent(screen); }

    public final void resetAlbumRemoved(Object screen) { events().consumeDeleteEvent(screen); }

    public final boolean hasPending(Object screen) { return events().hasDeleteEvent(screen); }

    public final void applyPending(Object screen) { events().consumeDeleteEvent(screen); }

    public final boolean isOutdated(Object screen) { return events().hasDeleteEvent(screen); }
}
