/*
 * One untyped get, so callers cast its Object result to what they need.
 */
package unnamed;

/** A provider of a value (Dagger's/javax.inject's Provider: get). */
public interface CameraManagerProvider {
    Object get();
}
