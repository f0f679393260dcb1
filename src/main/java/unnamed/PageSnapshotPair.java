/*
 * Immutable pair of the earlier snapshot and the new page, both set once and exposed as public
 * final fields.
 */
package unnamed;

/**
 * The two snapshots the paging list differ compares (SuspendTaskLambda3 kind 3): the list shown
 * until now (marker) and the new page.
 */
public final class PageSnapshotPair {
    public final MediaSnapshot marker;
    public final MediaPage page;

    public PageSnapshotPair(MediaSnapshot marker, MediaPage page) {
        this.marker = marker;
        this.page = page;
    }
}
