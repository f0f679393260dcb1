/*
 * Compose restart lambda: it captures the arguments of one LifecycleOwnerEffect call, so the
 * runtime can call the effect again when that scope has to recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProviderAccountList.LifecycleOwnerEffect (two keys, owner, effect).
 */
public final class KeyedRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Boolean key1;
    public final Object key2;
    public final LifecycleOwner owner;
    public final ResultCallback2 effect;
    public final int changed;
    public final int kind;

    public KeyedRestartLambda(Boolean key1, Object key2, LifecycleOwner owner, ResultCallback2 effect, int changed, int kind) {
        this.key1 = key1;
        this.key2 = key2;
        this.owner = owner;
        this.effect = effect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Every re-run passes the same captured arguments. updateChangedFlags converts the stored
        // changed bits for a re-run, and the | 1 sets the force bit, so the re-run is not skipped
        // as unchanged.
        ProviderAccountList.LifecycleOwnerEffect(key1, key2, owner, effect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
