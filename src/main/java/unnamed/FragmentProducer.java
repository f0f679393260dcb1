/*
 * A Function0 whose result depends on kind. Kind 19 returns target itself, cast to Fragment. Every
 * other kind treats target as a Function0 and returns what its invoke gives.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's viewModels(): kind 19 gives the fragment itself, kind 20 the
 * ViewModelStoreOwner that the wrapped producer gives.
 */
public final class FragmentProducer implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            return (Fragment) this.target;
        }
        return ((Function0) this.target).invoke();
    }
}
