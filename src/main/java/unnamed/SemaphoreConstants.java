/*
 * Constants for a segment-based semaphore, including its two sizes, each read through
 * SystemPropertyReader.readInt under a kotlinx.coroutines semaphore property name. PERMIT, TAKEN,
 * BROKEN and CANCELLED are four separate NamedSymbol instances, each carrying its own name.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int SEGMENT_SIZE;
    public static final NamedSymbol PERMIT;
    public static final int MAX_SPIN_CYCLES;
    public static final NamedSymbol TAKEN;
    public static final NamedSymbol BROKEN;
    public static final NamedSymbol CANCELLED;

    static {
        MAX_SPIN_CYCLES = SystemPropertyReader.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new NamedSymbol("PERMIT", 1);
        TAKEN = new NamedSymbol("TAKEN", 1);
        BROKEN = new NamedSymbol("BROKEN", 1);
        CANCELLED = new NamedSymbol("CANCELLED", 1);
        SEGMENT_SIZE = SystemPropertyReader.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
