/*
 * Stores the single dependency given at construction, unchanged, for later reads.
 */
package unnamed;

/** A component built from the one dependency it needs (ServiceHelper.createValue). */
public final class ComponentValue {
    public final Object dependency;

    public ComponentValue(Object dependency) {
        this.dependency = dependency;
    }
}
