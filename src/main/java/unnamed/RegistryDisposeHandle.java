/*
 * Captures a holder, a key and the registry created for that key; dispose moves the registry's
 * saved values into holder.savedStates when it is torn down.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

/**
 * What a saveable-state provider's DisposableEffect returns (DispatchLambda kind 9): on dispose,
 * when the key still holds this registry, it is removed and its state saved for the key (an empty
 * state drops the key), as Compose's SaveableStateHolderImpl does.
 */
public final class RegistryDisposeHandle implements DisposableEffectResult {
    public final StateHolderImpl holder;
    public final Object key;
    public final SaveableStateRegistry registry;

    public RegistryDisposeHandle(StateHolderImpl holder, Object key, SaveableStateRegistry registry) {
        this.holder = holder;
        this.key = key;
        this.registry = registry;
    }

    @Override
    public void dispose() {
        // remove returns the entry that was mapped, and the reference comparison means state is
        // saved only when that entry is this exact registry.
        if (holder.registries.remove(key) == registry) {
            Map<String, List<Object>> state = registry.performSave();
            // For example, when performSave returns {}, any older saved map for the key is removed
            // so nothing stale is restored; {"a": [1]} is stored instead.
            if (state.isEmpty()) {
                holder.savedStates.remove(key);
            } else {
                holder.savedStates.put(key, state);
            }
        }
    }
}
