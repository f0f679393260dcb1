/*
 * Runs either start or stop on a LoginSession as a suspendable two-argument lambda. The kind field
 * picks the action: kinds 1 and 4 call start, and every other kind calls stop. invoke builds a
 * fresh copy through create and runs its invokeSuspend at once with Unit, so the session call
 * finishes before invoke returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineInvoker extends SuspendLambdaBase implements SuspendFunction {
    public final int kind;
    public final LoginSession target;

    public CoroutineInvoker(LoginSession loginSession, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = loginSession;
    }

    /**
     * Ignores obj and copies target and kind into a new instance bound to the given continuation.
     * Any kind outside 0 to 4 becomes 5, which lands in the same stop branch as the default.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CoroutineInvoker(this.target, continuation, 0);
            case 1:
                return new CoroutineInvoker(this.target, continuation, 1);
            case 2:
                return new CoroutineInvoker(this.target, continuation, 2);
            case 3:
                return new CoroutineInvoker(this.target, continuation, 3);
            case 4:
                return new CoroutineInvoker(this.target, continuation, 4);
            default:
                return new CoroutineInvoker(this.target, continuation, 5);
        }
    }

    /**
     * Each branch builds a new invoker for the continuation and runs it directly. The result of
     * invokeSuspend is discarded and Unit is returned, so an exception from start or stop reaches
     * the caller of invoke.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        LaunchScope scope = (LaunchScope) object;
        Continuation continuation = (Continuation) object2;
        switch (this.kind) {
            case 0:
                {
                    CoroutineInvoker invoker = (CoroutineInvoker) create(scope, continuation);
                    Unit2 unit = Unit2.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineInvoker invoker = (CoroutineInvoker) create(scope, continuation);
                    Unit2 unit = Unit2.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineInvoker invoker = (CoroutineInvoker) create(scope, continuation);
                    Unit2 unit = Unit2.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineInvoker invoker = (CoroutineInvoker) create(scope, continuation);
                    Unit2 unit = Unit2.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineInvoker invoker = (CoroutineInvoker) create(scope, continuation);
                    Unit2 unit = Unit2.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineInvoker invoker = (CoroutineInvoker) create(scope, continuation);
                    Unit2 unit = Unit2.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * throwOnFailure runs first, so a failed result passed in is raised before the session is
     * touched. For example, kind 4 with a successful Unit calls start and then returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                this.target.stop();
                return Unit2.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                this.target.start();
                return Unit2.INSTANCE;
            case 2:
                ResultUtils.throwOnFailure(obj);
                this.target.stop();
                return Unit2.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(obj);
                this.target.stop();
                return Unit2.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(obj);
                this.target.start();
                return Unit2.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                this.target.stop();
                return Unit2.INSTANCE;
        }
    }
}
