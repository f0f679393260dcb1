/*
 * Static forwarders to Gson's internal type helpers, so callers need not import that internal
 * package.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

/** Gson's $Gson$Types helpers under the name the app's type classes call. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * After canonicalizing, equal types built by different Type implementations compare and hash
     * alike.
     */
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /**
     * Compares structurally rather than by identity.
     */
    public static boolean equal(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
