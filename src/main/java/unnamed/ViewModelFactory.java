/*
 * Supplies the factory for a view model whose store owner comes from a lazy. The lazy is forced on
 * every call, so the owner must be available by then. An owner with its own default factory wins;
 * for example, a parent fragment used as owner supplies its own factory, while a plain store owner
 * falls back to this fragment's factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's view model lazy (kind 12): the owner's default factory, or the
 * fragment's own when the owner has none.
 */
public final class ViewModelFactory implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactory(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException when the lazy yields something that is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
