/*
 * Exposes one shared, stateless option set through INSTANCE; the private constructor prevents any
 * other instance.
 */
package unnamed;

/** The shared default camera option set (SharedOptionsContract.DEFAULT_OPTIONS). */
public final class DefaultOptions implements SharedOptionsContract {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    private DefaultOptions() {
    }
}
