/*
 * Pairs a lifecycle with a coroutine context and, once added as an observer, cancels the context's
 * job when the lifecycle is destroyed. The constructor cancels at once if the lifecycle is already
 * destroyed, because no later event would arrive to do it. onStateChanged removes the observer
 * before cancelling, so no further events reach it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope bound to a lifecycle (lifecycle-common's LifecycleCoroutineScopeImpl): once
 * registered (SuspendTaskLambda3 kind 24 adds it as an observer) it cancels its coroutines when the
 * lifecycle is destroyed.
 */
public final class LifecycleObserverEntry implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleObserverEntry(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobUtils.cancel(coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest state, so compareTo <= 0 holds only when the state is DESTROYED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobUtils.cancel(coroutineContext, null);
        }
    }
}
