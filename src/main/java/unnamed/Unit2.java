/*
 * Lets Java code return Unit from Kotlin lambdas without naming kotlin.Unit directly.
 */
package unnamed;

/**
 * Kotlin's Unit under the names this package's classes read ({@code Unit2.INSTANCE}, {@code Unit2.a}):
 * both fields hold kotlin.Unit's single value, so what the callers return is the real Unit.
 */
public final class Unit2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit2() {
    }
}
