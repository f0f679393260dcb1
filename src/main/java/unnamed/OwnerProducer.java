/*
 * Kind decides what target holds: either the fragment, or another producer that is invoked on
 * every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Owner producers of a fragment's view-model lazy: kind 0 gives the fragment itself, kind 1 asks
 * the producer it wraps and hands its result on as the view-model store owner.
 */
public final class OwnerProducer implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Fragment) this.target;
            default:
                // Any kind but 0 lands here; a result that is not a ViewModelStoreOwner fails with
                // a ClassCastException.
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
        }
    }
}
