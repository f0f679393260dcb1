/*
 * Wraps a ViewModelProvider so a caller can look up a view model by a Kotlin class handle and a
 * string key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Finds a screen's view model in its store by key, creating it with the factory the first time
public final class ViewModelLookup {
    public final ViewModelProvider provider;

    public ViewModelLookup(ViewModelProvider provider) {
        this.provider = provider;
    }

    public ViewModel obtain(KotlinClassRef type, String key) {
        // The same key yields the same instance from this store. If the key holds a view model of
        // another class, that one is replaced by a newly created one.
        return this.provider.get(key, type.getJavaClass());
    }
}
