/*
 * Key that records a context and the innermost base key, never nesting one UnwrappingKey inside
 * another.
 */
package unnamed;

public final class UnwrappingKey implements ContextKey2 {

    public final ResultCallback2 context;
    public final ContextKey2 rootKey;

    public UnwrappingKey( ContextKey2 baseKey, ResultCallback2 context ) {

        Intrinsics.checkNotNullParameter(baseKey,"baseKey");
        this.context = context;

        ContextKey2 key = baseKey;

        // Takes the wrapped key's root, so wrapping twice still points at the first base.
        if( baseKey instanceof UnwrappingKey )
            key = ((UnwrappingKey)baseKey).rootKey;

        this.rootKey = key;
    }
}
