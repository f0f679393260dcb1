/*
 * Plain mutable record of a dependency scope's state. closed starts false and parameterStack null
 * until code sets them, while callbacks starts as an empty list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A dependency scope (Koin's Scope) as its close step reads it (BindingFactory kind 28): id, owner,
 * close callbacks, per-thread parameter stack and source.
 */
public final class Scope {
    public final String id;
    public final ScopeOwner owner;
    public final ArrayList callbacks = new ArrayList();
    public ThreadLocal parameterStack;
    public boolean closed;
    public Object source;

    public Scope(String id, ScopeOwner owner) {
        this.id = id;
        this.owner = owner;
    }
}
