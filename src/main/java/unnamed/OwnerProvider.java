/*
 * Kind decides what source holds: either the fragment, or another producer that is invoked on
 * every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Owner producers of a fragment's view model lazy: kind 9 gives the fragment itself, kind 10 asks
 * the wrapped producer and hands its result on as the view model store owner.
 */
public final class OwnerProvider implements Function0 {
    public final int kind;
    public final Object source;

    public OwnerProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return (Fragment) this.source;
            default:
                // Any kind but 9 lands here; a result that is not a ViewModelStoreOwner fails with
                // a ClassCastException.
                return (ViewModelStoreOwner) ((Function0) this.source).invoke();
        }
    }
}
