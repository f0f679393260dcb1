/*
 * Holds the lifecycle given at construction and returns it as its LifecycleOwner lifecycle, so
 * code in the effect can observe or query that lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The scope a lifecycle resume effect runs in (LifecycleResumePauseEffectScope): the lifecycle of
 * the owner the effect was keyed on.
 */
public final class LifecycleEffectScope implements LifecycleOwner, ObserverTarget {
    public final Lifecycle lifecycle;

    public LifecycleEffectScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
