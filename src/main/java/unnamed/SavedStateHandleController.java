/*
 * Acts as a SavedStateRegistry provider for the saved state handles kept in a lazily created
 * SavedStateHandlesVM. performRestore takes the stored bundle at most once per save cycle.
 * saveState writes the restored entries together with the current state of each handle under its
 * key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import kotlin.LazyKt;

public final class SavedStateHandleController implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateRegistry savedStateRegistry;
    public boolean restored;
    /**
     * Built on the first getValue from the view model store owner; later code casts the result to
     * SavedStateHandlesVM.
     */
    public final kotlin.Lazy handlesProvider;
    public Bundle restoredState;


    public SavedStateHandleController(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        super();
        this.savedStateRegistry = savedStateRegistry;
        this.handlesProvider = LazyKt.lazy(new BindingFactory(26, viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        ValueHolder2[] valueHolder2Arr = new ValueHolder2[0];
        Bundle resultBundle = Bundles.bundleOf(Arrays.copyOf(valueHolder2Arr, valueHolder2Arr.length));
        Bundle restoredStateNz = this.restoredState;
        // Restored entries go in first, so any non-empty state that a handle saves under the same
        // key replaces them.
        if(restoredStateNz != null) {
            resultBundle.putAll(restoredStateNz);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((SavedStateHandlesVM) this.handlesProvider.getValue()).getHandles()).entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleSavedState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            if(!handleSavedState.isEmpty()) {
                resultBundle.putBundle(key, handleSavedState);
            }
        }
        // Clearing the flag lets the next performRestore merge the registry's state again.
        this.restored = false;
        return resultBundle;
    }

    public final void performRestore() {
        // consumeRestoredStateForKey hands out the stored bundle once and then returns null.
        if (!this.restored) {
            ValueHolder2[] valueHolder2Arr = new ValueHolder2[0];
            Bundle bundle = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = Bundles.bundleOf(Arrays.copyOf(valueHolder2Arr, valueHolder2Arr.length));
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            // The registry bundle is merged last, so its keys override those restored earlier.
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            // Makes sure the lazily created view model exists.
            SavedStateHandlesVM viewModel = (SavedStateHandlesVM) this.handlesProvider.getValue();
        }
    }
}
