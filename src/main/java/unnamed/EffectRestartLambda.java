/*
 * A Compose restart lambda: when the scope must recompose, invoke calls the same lifecycle effect
 * again with the stored arguments and the saved changed flags. kind selects the effect and how
 * first and third are cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProviderAccountList's lifecycle effects, by kind: 1 recomposes
 * LifecycleKeyEffect (key, owner, effect), 2 LifecycleEventEffect (event, owner, block).
 */
public final class EffectRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final LifecycleOwner owner;
    public final Object third;
    public final int changed;
    public final int kind;

    public EffectRestartLambda(Object first, LifecycleOwner owner, Object third, int changed, int kind) {
        this.first = first;
        this.owner = owner;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the call as forced, and updateChangedFlags turns the saved flags
        // into the form a restarted call expects.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            ProviderAccountList.LifecycleEventEffect((Lifecycle.Event) first, owner, (Function0) third, composer, flags);
        } else {
            // Any kind but 2 lands here, so third must then be a ResultCallback2 or the cast
            // throws.
            ProviderAccountList.LifecycleKeyEffect(first, owner, (ResultCallback2) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
