/*
 * Nests two containers so that code walking content.content finds a map of scopes: the outer
 * container holds the inner one, and the inner one holds a ScopeMap. The map stores nothing
 * itself; its get asks Koin for the scope each time.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A view over Koin's scope bookkeeping for ViewBinderDispatcher kind 4 (Koin's getOrCreateScope):
 * the Koin-level container holds the registry-level one in content, and the registry-level one
 * holds the scopes by id.
 */
public final class ScopeContainer {
    public final Koin koin;
    public final Object content;

    public ScopeContainer(Koin koin, Object content) {
        this.koin = koin;
        this.content = content;
    }

    /** The Koin-level container: its content is the registry, whose content maps ids to live scopes. */
    public static ScopeContainer of(Koin koin) {
        // Both layers wrap the same Koin, so either can create scopes.
        return new ScopeContainer(koin, new ScopeContainer(koin, new ScopeMap(koin)));
    }

    public Scope createScope(String scopeId, Qualifier qualifier, Object source, Object unused) {
        // Delegates to Koin.createScope with the id, qualifier and source.
        return koin.createScope(scopeId, qualifier, source);
    }

    /** Looks scopes up in the Koin registry by id. */
    static final class ScopeMap extends ConcurrentHashMap<Object, Object> {
        private final transient Koin koin;

        ScopeMap(Koin koin) {
            this.koin = koin;
        }

        @Override
        public Object get(Object key) {
            // Only get goes to Koin; keys must be Strings or the cast fails, and the map's own
            // storage stays empty unless something puts into it.
            return koin.getScopeOrNull((String) key);
        }
    }
}
