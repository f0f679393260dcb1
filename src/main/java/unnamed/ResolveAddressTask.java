/*
 * Suspend lambda with two behaviors, chosen by kind, over a shared holder. Kind 0 clears the
 * holder's value and returns Unit. Any other kind resolves the holder's value as a host name with
 * InetAddress.getByName and returns the address. Each invoke creates a fresh instance with the
 * same kind and holder, bound to the given continuation, and runs it at once.
 */
package unnamed;

import java.net.InetAddress;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveAddressTask extends SuspendLambdaBase implements SuspendFunction {
    public final int kind;
    public final Holder2 holder;

    public ResolveAddressTask(Holder2 holder2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.holder = holder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ResolveAddressTask(this.holder, continuation, 0);
            default:
                return new ResolveAddressTask(this.holder, continuation, 1);
        }
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 discards invokeSuspend's result and always returns Unit.
                ResolveAddressTask resolveAddressTask = (ResolveAddressTask) create((Unit2) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit2.INSTANCE;
                resolveAddressTask.invokeSuspend(unit);
                return unit;
            default:
                return ((ResolveAddressTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit2.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.kind;
            Holder2 holder2 = this.holder;
            switch (i) {
                case 0:
                    // A failure result passed in is rethrown before any work is done.
                    ResultUtils.throwOnFailure(obj);
                    holder2.value = null;
                    return Unit2.INSTANCE;
                default:
                    ResultUtils.throwOnFailure(obj);
                    // The lookup blocks the calling thread. The holder must hold a String, and a
                    // checked UnknownHostException escapes through sneakyThrow.
                    return InetAddress.getByName((String) holder2.value);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
