/*
 * The private constructor leaves DEFAULT as the only instance of this marker.
 */
package unnamed;

/**
 * The companion of paging's insert events (PageEvent.Insert.Companion) as it is read in
 * CompositionLocalKey kind 17: DEFAULT is that companion instance; PagingDataFactory.create is its
 * Refresh.
 */
public final class Dispatch {
    public static final Dispatch DEFAULT = new Dispatch();

    private Dispatch() {
    }
}
