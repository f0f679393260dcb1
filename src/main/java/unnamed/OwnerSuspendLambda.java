/*
 * A coroutine body that triggers an owner handle, in one of four variants chosen by kind. create
 * copies the owner and kind into a new instance bound to the given continuation, and invoke builds
 * that instance and runs its body at once with Unit. Every variant rethrows a failed result before
 * it touches the owner, and no variant suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Variants 0 and 2 yield null when there is no owner
    public final int kind;
    public final OwnerHandle $owner;

    public OwnerSuspendLambda(OwnerHandle owner, Continuation continuation, int i) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.kind = i;
        this.$owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case rebuilds the same kind, so any kind outside 0 to 2 becomes 3 on the copy; for
        // example, kind 7 yields a kind 3 instance.
        switch (this.kind) {
            case 0:
                return new OwnerSuspendLambda(this.$owner, continuation, 0);
            case 1:
                return new OwnerSuspendLambda(this.$owner, continuation, 1);
            case 2:
                return new OwnerSuspendLambda(this.$owner, continuation, 2);
            default:
                return new OwnerSuspendLambda(this.$owner, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        OwnerHandle owner = this.$owner;
        switch (this.kind) {
            case 0:
                // A failed result is rethrown here, so trigger never runs after a failure.
                ResultUtils.throwOnFailure(obj);
                if (owner != null) {
                    owner.trigger();
                    return unit2;
                }
                return null;
            case 1:
                ResultUtils.throwOnFailure(obj);
                if (owner != null) {
                    owner.trigger();
                }
                // Variants 1 and 3 return Unit whether or not an owner exists.
                return unit2;
            case 2:
                ResultUtils.throwOnFailure(obj);
                if (owner != null) {
                    owner.trigger();
                    return unit2;
                }
                return null;
            default:
                ResultUtils.throwOnFailure(obj);
                if (owner != null) {
                    owner.trigger();
                }
                return unit2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 return whatever invokeSuspend gave, Unit or null. Kinds 1 and 3
                // discard it and return Unit.
                return ((OwnerSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                OwnerSuspendLambda ownerSuspendLambda = (OwnerSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                ownerSuspendLambda.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((OwnerSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                OwnerSuspendLambda ownerSuspendLambda2 = (OwnerSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit22 = kotlin.Unit.INSTANCE;
                ownerSuspendLambda2.invokeSuspend(unit22);
                return unit22;
        }
    }
}
