/*
 * Pairs a local's name with its fallback value. Since equals and hashCode are not overridden, two
 * keys with the same name are still different map keys.
 */
package unnamed;

/** The key of a composition local (Compose's CompositionLocal), with its default value. */
public final class PropertyKey {
    public final String name;
    public final Object defaultValue;

    public PropertyKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
