/*
 * Single-method interface returning an untyped Object that the caller must cast.
 */
package unnamed;

/** Gives its single instance (ActionRouter kind 4). */
public interface InstanceSource {
    Object getInstance();
}
