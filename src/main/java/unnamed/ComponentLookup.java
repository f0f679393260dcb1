/*
 * Looks up a dependency by its class and returns it untyped, for the caller to cast.
 */
package unnamed;

/** Where a component factory finds the components it depends on (Firebase's ComponentContainer). */
public interface ComponentLookup {
    Object get(Class componentClass);
}
