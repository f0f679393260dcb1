/*
 * Ties a lifecycle observer's registration to a composition: dispose unregisters the observer from
 * owner's lifecycle and then runs any pause work the latest effect result in holder still owes.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a resume effect's DisposableEffect returns (DispatchLambda kind 5; kind 0 here): on leaving
 * the composition the observer is removed and the pause part of the last effect result runs.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final Holder2 holder;
    public final int kind;

    public DisposeHandle(LifecycleOwner owner, LifecycleObserver observer, Holder2 holder, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // The observer is removed first, so no further lifecycle event reaches it once the pause
        // part runs.
        this.owner.getLifecycle().removeObserver(this.observer);
        runPause(this.holder);
    }

    /** Runs the pause part of the result in holder, if there is one. */
    public static void runPause(Holder2 holder) {
        // holder.value may be any value or null; only a PauseEffectResult has work to run, and any
        // other value is left untouched.
        Object result = holder.value;
        if (result instanceof PauseEffectResult) {
            ((PauseEffectResult) result).runPauseOrOnDisposeEffect();
        }
    }
}
