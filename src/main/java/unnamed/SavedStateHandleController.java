package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleController implements StateProvider {
    public final StateRegistry savedStateRegistry;
    public boolean restored;
    public final Lazy2 handlesProvider;
    public Bundle restoredState;


    public SavedStateHandleController(StateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        super();
        this.savedStateRegistry = savedStateRegistry;
        this.handlesProvider = LazyKt.lazy(new BindingFactory(26, viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        ValueHolder2[] valueHolder2Arr = new ValueHolder2[0];
        Bundle resultBundle = Bundles.bundleOf(Arrays.copyOf(valueHolder2Arr, valueHolder2Arr.length));
        Bundle restoredStateNz = this.restoredState;
        if(restoredStateNz != null) {
            resultBundle.putAll(restoredStateNz);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleSavedState = ((BundleSource) ((SavedHandle) entry.getValue()).impl.savedStateProvider).toBundle();
            if(!handleSavedState.isEmpty()) {
                resultBundle.putBundle(key, handleSavedState);
            }
        }
        // Clearing the flag lets the next performRestore merge again.
        this.restored = false;
        return resultBundle;
    }

    /**
     * Runs once until the next save. Newly consumed registry state overrides earlier restored
     * entries with the same key.
     */
    public final void performRestore() {
        if (!this.restored) {
            ValueHolder2[] valueHolder2Arr = new ValueHolder2[0];
            Bundle bundle = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = Bundles.bundleOf(Arrays.copyOf(valueHolder2Arr, valueHolder2Arr.length));
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            // Makes sure the lazily created view model exists.
            HandlesViewModel viewModel = (HandlesViewModel) this.handlesProvider.getValue();
        }
    }
}
