/*
 * Static forwards to Kotlin's MapsKt helpers, typed with raw Maps so Java callers can pass any
 * map.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map helpers (kotlin.collections.MapsKt) under the names the app calls. */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    /** A read-only copy of the map, in the same order (toMap). */
    public static Map build(Map map) {
        return MapsKt.toMap(map);
    }

    /** The hash map capacity that holds this many entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Gives the same result as mapCapacity, under a second name.
     */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
