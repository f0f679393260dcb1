/*
 * Three singletons compared by reference; the private constructor keeps the set closed, and
 * toString returns the name.
 */
package unnamed;

/** The unit of a packed TextUnit (Compose's TextUnitType): unspecified, sp or em. */
public final class TextUnitType {
    public static final TextUnitType UNSPECIFIED = new TextUnitType(0L, "Unspecified");
    /**
     * 1L << 32 and 2L << 32 sit just above the float's 32 bits, where TextUnit's mask finds them.
     */
    public static final TextUnitType SP = new TextUnitType(0x100000000L, "Sp");
    public static final TextUnitType EM = new TextUnitType(0x200000000L, "Em");

    /** The type's bits in a packed TextUnit (above the 32 bits of the float value). */
    public final long bits;
    public final String name;

    private TextUnitType(long bits, String name) {
        this.bits = bits;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
