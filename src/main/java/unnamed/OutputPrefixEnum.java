/*
 * Each constant carries its number; getNumber and forNumber convert in each direction.
 */
package unnamed;

/**
 * Tink's OutputPrefixType (the proto enum): how a key's output is prefixed. The numbers are the
 * proto values.
 */
public enum OutputPrefixEnum {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    private final int number;

    OutputPrefixEnum(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    /** The constant with the proto value, UNKNOWN_PREFIX for an unknown one. */
    public static OutputPrefixEnum forNumber(int number) {
        // A linear scan over values(). Numbers such as 7 or -1 fall through to UNKNOWN_PREFIX, so
        // the result is never null.
        for (OutputPrefixEnum value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return UNKNOWN_PREFIX;
    }
}
