/*
 * Static forwards to Kotlin's Intrinsics. The two checks throw a NullPointerException naming the
 * parameter or expression when the value is null. valuesEqual handles null, so two nulls are
 * equal.
 */
package unnamed;

/**
 * Kotlin's null checks and equality under the names some files of this package call
 * (checkParam = checkNotNullParameter, checkResult = checkNotNullExpressionValue, valuesEqual = areEqual).
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkResult(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
