/*
 * Holds two static helpers for repositories: one builds a service object by handing the client,
 * service interface and options to ServiceLocator, the other finishes a text builder with a number
 * and a closing string.
 */
package unnamed;

/**
 * Shared helpers of the repositories: the Retrofit service of the NAS of the current session, and
 * the tail of a generated toString text.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The Retrofit service of the NAS (AppConfig's address). The first argument is the caller's
     * session client, which the caller readies itself (ensureReady) before the call is sent.
     */
    public static Object createService(Object client, Class service, Object options) {
        // Delegates unchanged to ServiceLocator.create; the result is untyped, so callers cast it
        // to the service interface they passed.
        return ServiceLocator.create(client, service, options);
    }

    /** Appends value and then tail, and gives the whole text. */
    public static String appendTail(StringBuilder builder, int value, String tail) {
        // Example: a builder holding "Item(id=" with value 7 and tail ")" gives "Item(id=7)", and
        // the builder itself is left holding that text too.
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
