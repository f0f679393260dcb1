/*
 * checkValue rejects only 0; any other int, a negative one included, passes, and name serves only
 * to build the exception message.
 */
package unnamed;

/**
 * Kotlin's null check for an enum stored as its ordinal plus one (0 = null), as GlTexture's colour
 * formats are: a 0 value is a null argument.
 */
public final class EnumIntChecks {
    private EnumIntChecks() {
    }

    public static void checkValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
