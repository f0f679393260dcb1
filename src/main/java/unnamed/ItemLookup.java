/*
 * Static helpers over motion frames held in a track list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ItemLookup {
    /**
     * Equals 0.125 / 18, about 0.00694.
     */
    public static final float MIN_STEP = 0.125f / 18;

    /**
     * Scans the items in order and stops at the first frame whose id equals n. Returns false only
     * when that frame is active; no match, including an empty list, gives true.
     */
    public static final boolean hasNoActiveItem(TrackList trackList, long n) {
        Object items = trackList.items;
        MotionFrame active = null;
        MotionFrame motionFrame = null;
        for (int i = 0, size = ((Collection)items).size(); i < size; ++i) {
            motionFrame = (MotionFrame) ((List)items).get(i);
            if (LongEquality.equal(motionFrame.id, n)) {
                active = motionFrame;
                break;
            }
        }
        boolean b = true;
        if (active != null) {
            b = !active.active;
        }
        return b;
    }
}
