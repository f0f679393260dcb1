package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's kotlin.jvm.internal.Intrinsics (with CollectionToArray), under the short
 * method names the Java code calls: a areEqual, b checkNotNull, d checkNotNullExpressionValue,
 * e checkNotNullParameter, l throwUninitializedPropertyAccessException, m / n the collection
 * toArray helpers.
 */
public final class wc2 {
    private wc2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object[] m(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] n(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
