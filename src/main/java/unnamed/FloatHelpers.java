/*
 * Two steps for building hashCode and toString results one float field at a time.
 */
package unnamed;

/** The float steps of the path commands' hashCode and toString (a data class's generated code). */
public final class FloatHelpers {
    private FloatHelpers() {
    }

    /** Adds the float's hash to the running hash, then multiplies for the next field. */
    public static int hashStep(int hash, float value, int multiplier) {
        // Example: hash 0, value 0f (whose Float.hashCode is 0) and multiplier 31 give 0. The
        // caller feeds the result back in for the next field.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Appends the float and the closing character, and returns the whole text. */
    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        // Changes the caller's builder in place as well as returning its full text.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
