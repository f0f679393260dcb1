/*
 * Single static pass-through. Whether a handle needs attaching, and what happens to the registry
 * and lifecycle, is decided inside the lifecycle library's attachHandleIfNeeded, not here.
 */
package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

/**
 * Re-attaches a view model's SavedStateHandle to the owner's saved-state registry when the model is
 * handed out again (what SavedStateViewModelFactory.onRequery does), through lifecycle's
 * LegacySavedStateHandleController.
 */
public final class SavedStateAttacher {
    private SavedStateAttacher() {
    }

    public static void attach(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }
}
