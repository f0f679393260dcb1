/*
 * Holds three untyped references fixed at construction; readers cast them to the types they
 * expect, so a wrong type fails only at that cast.
 */
package unnamed;

/**
 * The scope registry a ScopeOwner holds (Koin's ScopeRegistry, under generic field
 * names): first is the container whose fourth is its InstanceRegistry, third the open scopes by
 * id (a ConcurrentHashMap).
 */
public final class ScopeRegistry {
    public final Object first;
    public final Object third;
    public final Object fourth;

    public ScopeRegistry(Object first, Object third, Object fourth) {
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
