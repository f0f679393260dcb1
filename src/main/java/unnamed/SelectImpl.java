/*
 * A single callback that hands the implementer the segment and slot index it occupies.
 */
package unnamed;

/**
 * A waiter parked in a slot of a segment (kotlinx's Waiter as the select and channel code uses
 * it): told which slot of which segment it waits in, so the slot is cancelled with it.
 */
public interface SelectImpl {
    void onCancellation(SegmentBase segmentBase, int index);
}
