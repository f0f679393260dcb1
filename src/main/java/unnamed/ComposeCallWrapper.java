/*
 * Captures one call to host.render with eight arguments, a modifier and a changed-flags word, and
 * replays it when invoked with a Composer. Each invocation passes the same captured values, so a
 * re-run draws with the arguments the wrapper was built with.
 */
package unnamed;

public final class ComposeCallWrapper implements SuspendFunction {
    public final ComposableHost host;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final androidx.compose.ui.Modifier modifier;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object eighthArg;
    public final int changedFlags;

    public ComposeCallWrapper(ComposableHost host, Object obj, Object obj2, Object obj3, androidx.compose.ui.Modifier modifier, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.host = host;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.modifier = modifier;
        this.fifthArg = obj4;
        this.sixthArg = obj5;
        this.seventhArg = obj6;
        this.eighthArg = obj7;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer coroutineContextRef = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only checked for null, and its value is not used. The
        // stored flags pass through BitMath.updateChangedFlags, and bit 0 is then set whatever its
        // previous value.
        int flags = BitMath.updateChangedFlags(this.changedFlags) | 1;
        this.host.render(this.firstArg, this.secondArg, this.thirdArg, this.modifier, this.fifthArg, this.sixthArg, this.seventhArg, this.eighthArg, coroutineContextRef, flags);
        return Unit2.INSTANCE;
    }
}
