/*
 * Static wrappers over Koin's scope-component extensions, giving Java the scope id and scope
 * qualifier Koin derives for any object.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.Qualifier;

/** The scope id and scope name Koin gives an object (its class name plus identity hash, and its type). */
public final class ScopeIds {
    private ScopeIds() {
    }

    public static String getScopeId(Object owner) {
        return KoinScopeComponentKt.getScopeId(owner);
    }

    public static Qualifier getScopeName(Object owner) {
        return KoinScopeComponentKt.getScopeName(owner);
    }
}
