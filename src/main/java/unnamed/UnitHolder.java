/*
 * Lets Java success states carry Unit; the field is identical to kotlin.Unit.INSTANCE.
 */
package unnamed;

/**
 * Kotlin's Unit, the "no value" result a success state carries (same object as UnitValue.INSTANCE).
 */
public final class UnitHolder {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitHolder() {
    }
}
