package unnamed;

/**
 * Kotlin's Unit, the "no value" result of lambdas, as Java code reads it.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
