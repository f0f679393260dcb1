/*
 * Gives Java lambdas a Unit to return. Both fields are the same object, so identity checks work
 * with either name.
 */
package unnamed;

/**
 * Kotlin's Unit, the "no value" result of lambdas, as Java code reads it.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    /** The same value under the name some callers read. */
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
