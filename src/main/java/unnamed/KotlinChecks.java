package unnamed;

/** Another name of kotlin.jvm.internal.Intrinsics that the classes of this package call: each hands the call to Kotlin's own. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a single null is not, and otherwise equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null, with paramName in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        // Older name for the same check as above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
