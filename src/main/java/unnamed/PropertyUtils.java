/*
 * One static lookup that separates a key provided as null from a key that was never provided.
 */
package unnamed;

/** Reads a composition local from a local map: its value there, or the key's default. */
public final class PropertyUtils {
    private PropertyUtils() {
    }

    public static Object read(Properties properties, PropertyKey key) {
        Object value = properties.values.get(key);
        // containsKey is consulted only after get returned null. A key stored with null reads as
        // null, and only an absent key falls back to key.defaultValue.
        return value != null || properties.values.containsKey(key) ? value : key.defaultValue;
    }
}
