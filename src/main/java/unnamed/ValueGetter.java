/*
 * Produces either the view model store or the default creation extras of a lazily found owner, for
 * view-model producers.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads a part of the lazily found view model store owner: kind 4 its view model store, kind 5
 * its default creation extras (empty extras when it has no default factory).
 */
public final class ValueGetter implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ValueGetter(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The owner Lazy is resolved before the switch, for both kinds. Only 4 is tested, so every
        // other kind, not just 5, returns the creation extras.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 4:
                return storeOwner.getViewModelStore();
            default:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
