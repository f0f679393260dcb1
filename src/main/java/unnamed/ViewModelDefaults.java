/*
 * Supplies the default view-model creation extras and the default view-model provider factory.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelDefaults {
    CreationExtras getDefaultViewModelCreationExtras();
    androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
