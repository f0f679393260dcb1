/*
 * invoke resolves the lazy owner and returns that owner's default ViewModelProvider.Factory when
 * it has one, otherwise the fragment's own. kind is stored but never read, so every kind behaves
 * alike.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's viewModels() (kinds 16 and 17): the default factory of the
 * owner held by the lazy, or the fragment's own when the owner has none.
 */
public final class CameraRegistration implements Function0 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public CameraRegistration(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // owner must be a kotlin.Lazy and target a Fragment, or these casts throw
        // ClassCastException.
        Object owner = ((Lazy) this.owner).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return ((Fragment) this.target).getDefaultViewModelProviderFactory();
    }
}
