/*
 * A single compile-time constant, in a class that cannot be instantiated.
 */
package unnamed;

/**
 * Material 3's dialog layout tokens; DialogDefaults reads value to have them set up first.
 */
public final class LayoutTokens {
    /** The dialog container's corner radius in dp (material3's DialogTokens). */
    public static final int value = 28;

    private LayoutTokens() {
    }
}
