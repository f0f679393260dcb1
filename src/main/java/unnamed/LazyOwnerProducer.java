/*
 * On each invoke, reads a value from the view-model store owner held in ownerLazy. The owner is
 * fetched through the Lazy on every call, so the first call runs its initializer. Kind 0 gives the
 * ViewModelStore, and any other kind gives the creation extras.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads from the lazily resolved view-model store owner: kind 0 its store, kind 1 its default
 * creation extras (empty extras when the owner has no defaults).
 */
public final class LazyOwnerProducer implements Function0 {
    public final Lazy ownerLazy;
    public final int kind;

    public LazyOwnerProducer(Lazy ownerLazy, int kind) {
        this.ownerLazy = ownerLazy;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        switch (this.kind) {
            case 0:
                return owner.getViewModelStore();
            default:
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                }
                // An owner without a default factory has no extras to offer, so the empty instance
                // is returned.
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
