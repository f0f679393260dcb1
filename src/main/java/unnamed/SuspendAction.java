/*
 * Coroutine lambda of three arguments whose kind selects one of five bodies. Each invoke call
 * builds a fresh SuspendAction of the same kind, bound to the continuation in the third argument,
 * and runs its body at once without suspending. Kind 0 always ends in a connection exception.
 * Kinds 1 to 4 ignore their first two arguments and return Unit.
 */
package unnamed;

import com.velveza.connection.kt.VelvezaConnectionException;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    /**
     * argCount is 3 in every call here, matching Function3.
     */
    public SuspendAction(int argCount, Continuation continuation, int kind) {
        super(argCount, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                // For kind 0 this body always throws, so the throw null after it is never reached.
                new SuspendAction(3, (Continuation) obj3, 0).invokeSuspend(kotlin.Unit.INSTANCE);
                throw null;
            case 1:
                // Kind 1 takes a flow collector and a throwable; neither is used.
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                SuspendAction suspendAction = new SuspendAction(3, continuation, 1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                suspendAction.invokeSuspend(unit2);
                return unit2;
            case 2:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                // The offset is unboxed to its packed long form and not used further; kinds 2 and
                // 4 share this shape.
                long offset = OffsetValues.packed(obj2);
                Continuation continuation2 = (Continuation) obj3;
                SuspendAction suspendAction2 = new SuspendAction(3, continuation2, 2);
                kotlin.Unit unit22 = kotlin.Unit.INSTANCE;
                suspendAction2.invokeSuspend(unit22);
                return unit22;
            case 3:
                // Kind 3 takes a scope and a number read as a float; both go unused.
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation3 = (Continuation) obj3;
                SuspendAction suspendAction3 = new SuspendAction(3, continuation3, 3);
                kotlin.Unit unit23 = kotlin.Unit.INSTANCE;
                suspendAction3.invokeSuspend(unit23);
                return unit23;
            default:
                androidx.compose.foundation.gestures.PressGestureScope pressScope = (androidx.compose.foundation.gestures.PressGestureScope) obj;
                long offset2 = OffsetValues.packed(obj2);
                Continuation continuation4 = (Continuation) obj3;
                SuspendAction suspendAction4 = new SuspendAction(3, continuation4, 4);
                kotlin.Unit unit24 = kotlin.Unit.INSTANCE;
                suspendAction4.invokeSuspend(unit24);
                return unit24;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    // If throwOnFailure returns, kind 0 always throws here with code 9203 and an
                    // unauthorized message.
                    throw new VelvezaConnectionException(9203, "User not authorized");
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    return kotlin.Unit.INSTANCE;
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    return kotlin.Unit.INSTANCE;
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    return kotlin.Unit.INSTANCE;
                default:
                    ResultUtils.throwOnFailure(obj);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows any failure unwrapped, including the connection exception, which reaches
            // invoke's caller as is.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
