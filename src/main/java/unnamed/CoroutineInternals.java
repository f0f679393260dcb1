/*
 * Keeps one current snapshot per thread in a ThreadLocal. enter installs a new snapshot with no
 * read observer and returns it, and restore puts the given previous snapshot back, so the two are
 * called as a pair around the work.
 */
package unnamed;

/**
 * The snapshot current on this thread (TaskQueryFunction mode 1: enter a snapshot without read
 * observation and put the previous one back).
 */
public final class CoroutineInternals {
    /**
     * Null on a thread until enter is first called there.
     */
    private static final ThreadLocal<ObservedSnapshot> CURRENT = new ThreadLocal<>();

    private CoroutineInternals() {
    }

    public static ObservedSnapshot current() {
        return CURRENT.get();
    }

    /** Makes a snapshot of previous with no read observer current and returns it. */
    public static ObservedSnapshot enter(ObservedSnapshot previous) {
        ObservedSnapshot entered = new ObservedSnapshot(null);
        CURRENT.set(entered);
        return entered;
    }

    /** Puts previous back as the current snapshot (with its observer) once entered is done. */
    public static void restore(ObservedSnapshot previous, ObservedSnapshot entered, OneArgFunction observer) {
        CURRENT.set(previous);
    }
}
