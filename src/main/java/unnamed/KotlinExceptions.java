/*
 * Factory of Kotlin's Nothing-value exception for code that cannot construct it directly.
 */
package unnamed;

/**
 * Kotlin's KotlinNothingValueException (thrown where a call typed Nothing returned after all) is
 * internal to Kotlin code but public to Java; Kotlin bodies get it through here.
 */
public final class KotlinExceptions {
    private KotlinExceptions() {
    }

    public static RuntimeException nothingValue() {
        // The exception is returned, not thrown, so callers write the throw themselves.
        return new kotlin.KotlinNothingValueException();
    }
}
