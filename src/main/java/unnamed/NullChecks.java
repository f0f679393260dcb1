/*
 * Forwards null checks and equality to Kotlin's Intrinsics under several names.
 * checkNotNullParameter and checkParameter are the same check.
 */
package unnamed;

/**
 * Another name of kotlin.jvm.internal.Intrinsics that the classes of this package call
 * (checkParameter = checkNotNullParameter, throwUninitialized = throwUninitializedPropertyAccessException).
 * Each hands the call to Kotlin's own Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // A null value throws a NullPointerException whose message names paramName. A non-null
        // value returns and changes nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        // Never returns normally. It always throws UninitializedPropertyAccessException naming the
        // property.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
