/*
 * Base of the two device-mode singletons, so callers can test the decided mode by its type or by
 * instance identity.
 */
package unnamed;

/**
 * Whether the app runs on a TV (a device with the leanback feature) or not; DbQueryTask kind 13
 * decides it: Tv.INSTANCE or NotTv.INSTANCE.
 */
public abstract class TvMode {
    /** The shared holder of the two modes (the Kotlin companion the decision goes through). */
    public static final Companion INSTANCE = new Companion();

    /**
     * Has no members; the private constructor leaves TvMode.INSTANCE as the only companion.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
