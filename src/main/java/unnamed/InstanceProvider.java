/*
 * Single-method interface; get returns an untyped Object, so the caller must know its real type.
 */
package unnamed;

/**
 * Supplies an instance on request (a component factory, a dependency of a registry or a lazily
 * built value); each implementor decides whether a call builds a new instance or returns a kept one.
 */
public interface InstanceProvider {
    Object get();
}
