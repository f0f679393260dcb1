/*
 * Carries one pointer event's list of pointer changes under two field names.
 */
package unnamed;

import java.util.List;

/**
 * One pointer event (as Compose's PointerEvent): the changes of the pointers it carries (MotionFrame
 * entries). Its readers call that list items (ItemLookup, ScrollDragNode) or changes
 * (SignalSelectionCoroutine): the same list.
 */
public final class TrackList {
    public final List items;
    public final List changes;

    public TrackList(List changes) {
        // Both fields refer to the same list object, so a change made through one is seen through
        // the other.
        this.items = changes;
        this.changes = changes;
    }
}
