/*
 * Boolean computation over a PageTracker's current index, picked by kind.
 */
package unnamed;

public final class BooleanCondition implements Computation {
    public final int kind;
    public final PageTracker this$0;

    public BooleanCondition(PageTracker tracker, int i) {
        this.kind = i;
        this.this$0 = tracker;
    }

    @Override
    public final Object compute() {
        // Kind 0 holds while the index is below the page count, so 3 pages with index 2 gives
        // true; any other kind holds once the index is above 0.
        switch (this.kind) {
            case 0:
                PageTracker tracker = this.this$0;
                return Boolean.valueOf(tracker.getCurrentIndex() < tracker.pages.getSize());
            default:
                return Boolean.valueOf(this.this$0.getCurrentIndex() > 0);
        }
    }
}
