/*
 * A stateless facade: every method forwards to the RefreshEvents singleton, so a screen registered
 * here shares its flags with one registered there. For example, after register(screen) and
 * RefreshEvents.getInstance().post(RefreshEvents.UPDATE), hasPendingUpdate(screen) is true until
 * clearPendingUpdate(screen) runs.
 */
package unnamed;

/**
 * The same pending-change flags for FolderDetailActivity, under the names it uses: refresh,
 * update and reload (the delete flag: items went away); kept in RefreshEvents so one post reaches
 * both kinds of screens.
 */
public final class RefreshEventCenter {
    public static RefreshEventCenter instance;

    /**
     * Lazily creates the single instance; the method is synchronized, so concurrent first calls
     * get the same object.
     */
    public static synchronized RefreshEventCenter getInstance() {
        if (instance == null) {
            instance = new RefreshEventCenter();
        }
        return instance;
    }

    /**
     * Registering twice keeps the existing flags, because RefreshEvents.register adds only a
     * missing entry.
     */
    public final void register(Object screen) {
        RefreshEvents.getInstance().register(screen);
    }

    public final void unregister(Object screen) {
        RefreshEvents.getInstance().unregister(screen);
    }

    public final boolean hasPendingRefresh(Object screen) {
        return RefreshEvents.getInstance().hasRefreshEvent(screen);
    }

    public final void clearPendingRefresh(Object screen) {
        RefreshEvents.getInstance().consumeRefreshEvent(screen);
    }

    public final boolean hasPendingUpdate(Object screen) {
        return RefreshEvents.getInstance().hasUpdateEvent(screen);
    }

    public final void clearPendingUpdate(Object screen) {
        RefreshEvents.getInstance().consumeUpdateEvent(screen);
    }

    /**
     * Reads the DELETE flag, so only post(RefreshEvents.DELETE) makes this true.
     */
    public final boolean hasPendingReload(Object screen) {
        return RefreshEvents.getInstance().hasDeleteEvent(screen);
    }

    public final void clearPendingReload(Object screen) {
        RefreshEvents.getInstance().consumeDeleteEvent(screen);
    }
}
