/*
 * Captures the arguments of the effect call so the Compose runtime can run that same call again
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProviderAccountList.LifecycleObserverEffect (owner, effect scope, effect).
 */
public final class ObserverRestartLambda implements Function2<Composer, Integer, Unit> {
    public final LifecycleOwner owner;
    public final LifecycleEffectScope scope;
    public final ResultCallback2 effect;
    public final int changed;
    public final int kind;

    public ObserverRestartLambda(LifecycleOwner owner, LifecycleEffectScope scope, ResultCallback2 effect, int changed, int kind) {
        this.owner = owner;
        this.scope = scope;
        this.effect = effect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Or-ing in 1 makes the restarted call recompose rather than skip; updateChangedFlags
        // turns the stored parameter flags into ones fit for a new invocation.
        ProviderAccountList.LifecycleObserverEffect(owner, scope, effect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
