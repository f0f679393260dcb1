/*
 * Each ON_RESUME overwrites holder.value with a fresh result of the effect, and each ON_PAUSE
 * passes the holder to DisposeHandle.runPause. Other lifecycle events are ignored, and kind is
 * stored but not read. The pairing relies on resume and pause alternating, as the lifecycle
 * delivers them.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle observer of a resume effect (DispatchLambda kind 5; kind 0 here): on ON_RESUME it
 * runs the effect in its scope and keeps what it returns in holder; on ON_PAUSE it runs that
 * result's pause part.
 */
public final class BoundObserver implements LifecycleEventObserver {
    public final ObserverTarget target;
    public final Holder2 holder;
    public final ResultCallback2 effect;
    public final int kind;

    public BoundObserver(ObserverTarget target, Holder2 holder, ResultCallback2 effect, int kind) {
        this.target = target;
        this.holder = holder;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.holder.value = this.effect.invoke(this.target);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            DisposeHandle.runPause(this.holder);
        }
    }
}
