/*
 * checked is verified and then dropped: only store, factory and extras reach the new
 * ModelProvider, and name serves only as the reported parameter name.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the view model provider of a screen (ViewModelProvider.create(store, factory, extras));
 * the first two arguments are the extras null check the compiled caller made (value and name).
 */
public final class ModelProviders {
    private ModelProviders() {
    }

    public static ModelProvider create(CreationExtras checked, String name, ViewModelStore store,
                                       ViewModelProvider.Factory factory, CreationExtras extras) {
        // Throws when checked is null, before any provider is made.
        Intrinsics.checkNotNullParameter(checked, name);
        return new ModelProvider(store, factory, extras);
    }
}
