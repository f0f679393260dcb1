/*
 * Supplies the view-model factory for a lazily resolved owner, so the model is built by the
 * owner's factory when the owner has one.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a fragment's view-model lazy: the owner's default factory when it has one,
 * else the fragment's own.
 */
public final class FactoryProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProducer(int kind, Fragment fragment, Lazy ownerLazy) {
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on the first call.
        Object owner = this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // An owner without a default factory falls back to the fragment's own factory.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
