/*
 * Lets the view model reach the fragment without depending on its type. The target is cast to
 * PhotoFragment and the boxed mode is unboxed on every call, whatever kind was stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The timeline view model's way back to its photo fragment (kind 1, PhotoFragment): invoked with a
 * view mode (1 day, 2 month, 3 year), it switches the fragment's timeline grouping through
 * PhotoFragment.changeViewMode, which stores and applies it.
 */
public final class ViewModeCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ViewModeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object mode) {
        // A target that is not a PhotoFragment, or a mode that is not a Number, fails here with a
        // ClassCastException.
        PhotoFragment.changeViewMode((PhotoFragment) this.target, ((Number) mode).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
