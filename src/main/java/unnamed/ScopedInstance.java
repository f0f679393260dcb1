/*
 * Wraps one value created in a scope; the reference never changes after construction.
 */
package unnamed;

/** An instance created in a Scope (Koin's ScopedInstanceFactory). */
public final class ScopedInstance {
    public final Object value;

    public ScopedInstance(Object value) {
        this.value = value;
    }
}
