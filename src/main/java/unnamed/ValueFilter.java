/*
 * Exposes a value through getValue and a test, accepts, applied to arbitrary objects.
 */
package unnamed;

public interface ValueFilter {
    Object getValue();

    boolean accepts(Object value);
}
