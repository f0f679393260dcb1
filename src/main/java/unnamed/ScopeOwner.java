/*
 * Holds the logger and scope registry a Scope reaches through its owner; both are untyped and
 * fixed at construction.
 */
package unnamed;

/** The container a Scope belongs to (Koin's Koin): its logger and its scope registry. */
public final class ScopeOwner {
    public final Object logger;
    public final Object registry;

    public ScopeOwner(Object logger, Object registry) {
        this.logger = logger;
        this.registry = registry;
    }
}
