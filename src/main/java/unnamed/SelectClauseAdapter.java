/*
 * Implements SelectImpl by forwarding onCancellation, with its segment and index, to the wrapped
 * Continuation2.
 */
package unnamed;

public final class SelectClauseAdapter implements SelectImpl {
    public final Continuation2 continuation;

    public SelectClauseAdapter(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancellation(SegmentBase segmentBase, int i) {
        this.continuation.onCancellation(segmentBase, i);
    }
}
