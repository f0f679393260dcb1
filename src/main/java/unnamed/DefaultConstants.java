/*
 * Holds shared defaults: zero flags and a constraints value packed from the arguments 0, 0 and 15.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_CONSTRAINTS;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_CONSTRAINTS = ConstraintPacker.pack(0, 0, 15);
    }
}
