/*
 * Subclasses supply the current index. The page count comes from the PageCount given at
 * construction and kept for the tracker's lifetime.
 */
package unnamed;

/**
 * A pager's position (Compose's PagerState as BooleanCondition reads it): the current page index
 * and the pages; it can move forward while the index is below the page count and back while it is
 * above 0.
 */
public abstract class PageTracker {
    public final PageCount pages;

    public PageTracker(PageCount pages) {
        this.pages = pages;
    }

    public abstract int getCurrentIndex();
}
