/*
 * A suspend lambda whose only step rethrows a failed resumption result and otherwise returns Unit,
 * so a coroutine started with it finishes on its first resumption. create copies kind and session
 * into a fresh instance bound to the new continuation, and invoke runs create and then
 * invokeSuspend with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body of the media page (SuspendTaskLambda3 kind 28 launches kind 8 on the page's
 * scope). It completes at once.
 */
public final class MediaWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MediaSession session;

    public MediaWorker(int kind, MediaSession session, Continuation continuation) {
        // Arity 2 matches Function2: the scope argument and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaWorker(kind, session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaWorker) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
