/*
 * Static building blocks for hashCode and toString code.
 */
package unnamed;

/**
 * Shared helpers the app's classes call (string building of messages and toString, the hashCode
 * folding step of data classes).
 */
public abstract class DataClassHelpers {
    /** The three parts joined: a message with one value in the middle. */
    public static String concat(String prefix, String value, String suffix) {
        // A null argument is added as the text "null".
        return prefix + value + suffix;
    }

    /** One hashCode step: adds the float field's hash to the running hash, then multiplies. */
    public static int hashFloat(int hash, float value, int multiplier) {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f hash differently. Example:
        // hash 1, value 0.0f and multiplier 31 give 31.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a boolean field: adds its hash to the running hash, then multiplies. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hash 0, multiplier 31 and true
        // give 38161. Unlike hashFloat, the multiplier comes before the value here.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Ends a toString: appends the last value and the closing character, returns the text. */
    public static String endToString(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
