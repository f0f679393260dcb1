/*
 * A lazily created singleton with three accessor names for one instance; its methods post or
 * consume flags on the RefreshEvents singleton, and the two REFRESH posts also set EventBus's busy
 * flag.
 */
package unnamed;

/**
 * The posting side of the screens' pending-change flags ({@link RefreshEvents}, read through
 * {@link EventBus}): a change made on one screen marks it for every registered screen, which
 * reloads on its next resume. refreshAlbums posts REFRESH (albums changed), refreshShares posts
 * UPDATE (shares changed); publish posts REFRESH on behalf of a screen that has just reloaded
 * itself, so only the other screens keep the flag. markLoaded/markVisible/markReady consume
 * REFRESH/UPDATE/DELETE for a screen that has just loaded fresh data.
 */
public final class EventHub {
    public static EventHub instance;

    public static synchronized EventHub getInstance() {
        if (instance == null) {
            instance = new EventHub();
        }
        return instance;
    }

    public static EventHub getDefault() {
        return getInstance();
    }

    public static EventHub instance() {
        return getInstance();
    }

    private static RefreshEvents events() {
        return RefreshEvents.getInstance();
    }

    public final void refreshAlbums() {
        events().post(RefreshEvents.REFRESH);
        EventBus.getInstance().busy = true;
    }

    public final void refreshShares() {
        // Shares changing leaves busy untouched; only refreshAlbums and publish set it.
        events().post(RefreshEvents.UPDATE);
    }

    public final void publish(Object screen) {
        events().post(RefreshEvents.REFRESH);
        EventBus.getInstance().busy = true;
        // The consume must follow the post; in the other order, the post would set the flag again
        // for this screen too.
        events().consumeRefreshEvent(screen);
    }

    public final void markLoaded(Object screen) {
        // Clears only REFRESH for the given screen, leaving its UPDATE and DELETE flags and the
        // other screens' flags as they are.
        events().consumeRefreshEvent(screen);
    }

    public final void markVisible(Object screen) {
        events().consumeUpdateEvent(screen);
    }

    public final void markReady(Object screen) {
        events().consumeDeleteEvent(screen);
    }
}
