/*
 * Lazy-list content that lets a builder callback configure it and records each addItems call as a
 * contiguous interval of item indices.
 */
package unnamed;

public final class LazyItemsList extends androidx.compose.foundation.lazy.layout.LazyIntervalContentBase {
    public final IntervalListState intervals = new IntervalListState();

    public LazyItemsList(ResultCallback2 result){
        // Field initializers run first, so intervals already exists when the builder calls
        // addItems.
        result.invoke(this);
    }

    public final void addItems(final int count, final ResultCallback2 key, final TrackedLambda itemProvider) {
        MultiHolder lazyItemScopeImpl = new MultiHolder(14, key, itemProvider);
        IntervalListState statePresenter = this.intervals;
        statePresenter.getClass();
        if (count < 0) {
            Checks.throwIllegalArgument("size should be >=0");
        }
        if (count == 0) {
            return;
        }
        // Each slot starts at the running total: addItems(3) then addItems(2) gives slots starting
        // at 0 and 3 with a total of 5, and a count of 0 adds nothing.
        IntervalSlot slot = new IntervalSlot(statePresenter.totalSize, count, lazyItemScopeImpl);
        statePresenter.totalSize += count;
        ((GrowableVector) statePresenter.entries).add(slot);
    }
}
