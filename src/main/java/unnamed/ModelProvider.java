/*
 * One ViewModelProvider is built at construction, and getModel and getViewModel just call get. get
 * turns the class argument into a Java Class and looks the model up by key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * A ViewModelProvider over a store, a factory and creation extras, asked for a model by its class
 * (a Java class or a Kotlin class reference) and key.
 */
public final class ModelProvider {
    public final ViewModelProvider provider;

    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /** The model stored under the key, created by the factory the first time. */
    public final ViewModel get(Object modelClass, String key) {
        // The same key returns the stored model; a different key makes a second model, even of the
        // same class.
        return provider.get(key, javaClassOf(modelClass));
    }

    public final ViewModel getModel(Object modelClass, String key) {
        return get(modelClass, key);
    }

    public final ViewModel getViewModel(Object modelClass, String key) {
        return get(modelClass, key);
    }

    @SuppressWarnings("unchecked")
    private static Class<ViewModel> javaClassOf(Object modelClass) {
        if (modelClass instanceof Class) {
            return (Class<ViewModel>) modelClass;
        }
        // Kotlin class references implementing this interface give their Java class through
        // getJClass.
        if (modelClass instanceof ClassBasedDeclarationContainer) {
            return (Class<ViewModel>) ((ClassBasedDeclarationContainer) modelClass).getJClass();
        }
        // Anything else, null included since instanceof fails on it, is refused before reaching
        // the provider.
        throw new IllegalArgumentException("Not a model class: " + modelClass);
    }
}
