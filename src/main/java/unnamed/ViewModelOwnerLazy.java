/*
 * Builds a new provider on the fragment's own store on every call, yet the store hands back the
 * same LoginViewModel each time, whatever kind was stored.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of LoginFragment: kind 0 is its LoginViewModel, kept in the fragment's view model
 * store.
 */
public final class ViewModelOwnerLazy implements Function0 {
    public final LoginFragment fragment;
    public final int kind;

    public ViewModelOwnerLazy(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ViewModelProvider(this.fragment).get(LoginViewModel.class);
    }
}
