/*
 * Resolves the lazy owner on every invoke, so the owner is built on first use; kind then picks
 * between the store and the extras.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads the owner held by a viewModels() lazy: kind 8 its ViewModelStore, kind 9 its default
 * creation extras (empty extras for an owner without defaults).
 */
public final class OwnerAccessor implements Function0 {
    public final Object owner;
    public final int kind;

    public OwnerAccessor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        // Kind 8 only; any other kind returns the extras.
        if (this.kind == 8) {
            return owner.getViewModelStore();
        }
        // An owner that supplies no default factory gets CreationExtras.Empty rather than null.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
