/*
 * Static helpers shared by several callers. One builds a provider and wraps it as a
 * ViewModelLookup; the other returns an exception for the caller to throw.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

// Small steps that several callers share: a view model provider lookup and a handler's failure
public final class Outlined {
    private Outlined() {
    }

    // A view model provider over the store, the factory and the extras (checked, named name)
    public static ViewModelLookup newViewModelProvider(CreationExtras checked, String name, ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        // Throws before anything is built when checked is null, naming name as the parameter.
        Intrinsics.checkNotNullParameter(checked, name);
        return new ViewModelLookup(new ViewModelProvider(store, factory, extras));
    }

    // The failure of a handler given a value it cannot take (see Exceptions)
    public static RuntimeException failure(Object value) {
        // Returned, not thrown, so the caller writes throw Outlined.failure(value).
        return Exceptions.propagate(value);
    }
}
