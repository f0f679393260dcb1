/*
 * Static helpers for building hashCode and toString by hand.
 */
package unnamed;

// The pieces of a data class's generated hashCode and toString
public final class DataClassHelper {
    private DataClassHelper() {
    }

    // (accumulated + value) * multiplier
    public static int hashInt(int value, int accumulated, int multiplier) {
        // Example: value 5, accumulated 3 and multiplier 31 give (3 + 5) * 31 = 248. Results too
        // large for an int wrap around.
        return (accumulated + value) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
