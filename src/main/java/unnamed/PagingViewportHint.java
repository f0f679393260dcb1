/*
 * Abstract and immutable: subclasses must pass all four counts to the constructor, which checks no
 * range, so zero or negative values are stored as given and read through public final fields.
 */
package unnamed;

/**
 * What the UI tells a pager about what it shows (as paging's ViewportHint): how many loaded items lie
 * before and after the presented ones, and the page offsets of the first and last presented pages.
 * InitialViewportHint is its initial form.
 */
public abstract class PagingViewportHint {
    public final int presentedItemsBefore;
    public final int presentedItemsAfter;
    public final int originalPageOffsetFirst;
    public final int originalPageOffsetLast;

    public PagingViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst,
                              int originalPageOffsetLast) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }
}
