/*
 * Combines Resource with AutoCloseable so implementations work in try-with-resources.
 */
package unnamed;

public interface ScopedResource extends Resource, AutoCloseable {
}
