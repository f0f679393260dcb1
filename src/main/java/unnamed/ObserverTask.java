/*
 * Builds a new int array on each invoke, so callers get a snapshot of the tracker's items that
 * later list changes do not touch.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Lazily computed values of the span bookkeeping (kind 1: SpanShiftTracker's size lookup, the
 * items' sizes by index).
 */
public final class ObserverTask implements Function0 {
    public final int kind;
    public final Object owner;

    public ObserverTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        SpanShiftTracker tracker = (SpanShiftTracker) this.owner;
        ArrayList items = tracker.items;
        int[] sizes = new int[items.size()];
        for (int i = 0; i < sizes.length; i++) {
            // Copied index by index: items sized 2, 1, 3 give [2, 1, 3], and an empty list gives
            // an empty array.
            sizes[i] = ((SpanItem) items.get(i)).size;
        }
        return sizes;
    }
}
