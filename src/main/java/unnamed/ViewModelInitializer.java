/*
 * Chooses by kind what the lazy yields: kind 18 gets a view model from the activity's store, and
 * any other kind gets the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Lazy producers of fragments' view models. Kind 18: the people grid's FaceGroupViewModel, kept
 * in the hosting activity's store so the people screen and its grid share it. Kind 29: the
 * fragment itself, as the owner of its own view-model store.
 */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewModelInitializer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this lazy may only be read while it is attached. The activity's store returns
                // the same instance every time.
                return new ViewModelProvider(this.fragment.requireActivity()).get(FaceGroupViewModel.class);
            default:
                return this.fragment;
        }
    }
}
