/*
 * Immutable pairing of a host OwnerView with a callback, both fixed at construction; the callback
 * is an untyped Function1, so callers cast its argument and its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The owner of a composition in a view (Compose's AndroidComposeView as its callbacks read it):
 * the host view, and the callback its observed blocks report changes to.
 */
public final class AndroidOwner {
    public final OwnerView ownerView;
    public final Function1 snapshotScope;

    public AndroidOwner(OwnerView ownerView, Function1 snapshotScope) {
        this.ownerView = ownerView;
        this.snapshotScope = snapshotScope;
    }
}
