/*
 * The return value is whatever the close produced, typed as Object.
 */
package unnamed;

/** Closes a resource and gives back the close's result (Unit). */
public interface ObjectCloser {
    Object closeResource(Object resource);
}
