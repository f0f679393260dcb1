/*
 * Captures a receiver and up to five arguments so that a composable call can be replayed later as
 * a function of a Composer and an Integer. Each of the three constructors sets kind and stores its
 * arguments into the shared arg fields in its own order. invoke switches on kind, casts the fields
 * back and forwards them with the Composer and flags passed through BitMath.updateFlags. The
 * Integer argument is unboxed, but its value is never used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ArgBoundFunction implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Raw flags; every branch of invoke ORs in the lowest bit, either before or after
     * BitMath.updateFlags depending on kind.
     */
    public final int flags;
    public final Object receiver;
    // Selects which bound call invoke() forwards to
    public final int kind;

    /**
     * kind 1 is replayed through QrScannerUi.ScanPromptContent with the fields in constructor
     * order.
     */
    public ArgBoundFunction(Target target, String str, String str2, String str3, UiModifier modifier, Function0 computation, int i) {
        this.kind = 1;
        this.receiver = target;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.arg4 = modifier;
        this.arg5 = computation;
        this.flags = i;
    }

    /**
     * kind 2 is replayed through ScopeContent.render. The descriptor goes to arg5 and the
     * computation to arg4, so invoke must read them back from those same slots.
     */
    public ArgBoundFunction(Scope scope, Descriptor descriptor, Config config, String str, BoundsFunction boundsFunction, Function0 computation, int i) {
        this.kind = 2;
        this.receiver = scope;
        this.arg5 = descriptor;
        this.arg1 = config;
        this.arg2 = str;
        this.arg3 = boundsFunction;
        this.arg4 = computation;
        this.flags = i;
    }

    /**
     * kind 0 stores the descriptor in arg5 and the fourth value in arg4, matching the argument
     * order compose expects.
     */
    public ArgBoundFunction(ContentComposer composer, Object obj, Object obj2, Object obj3, Descriptor descriptor, Object obj4, int i) {
        this.kind = 0;
        this.receiver = composer;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg5 = descriptor;
        this.arg4 = obj4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            Composer coroutineContextRef = (Composer) obj;
            ((Integer) obj2).intValue();
            ((ContentComposer) this.receiver).compose(this.arg1, this.arg2, this.arg3, (Descriptor) this.arg5, this.arg4, coroutineContextRef, BitMath.updateFlags(this.flags) | 1);
        } else if (i == 2) {
            Composer coroutineContextRef3 = (Composer) obj;
            ((Integer) obj2).intValue();
            ScopeContent.render((Scope) this.receiver, (Descriptor) this.arg5, (Config) this.arg1, (String) this.arg2, (BoundsFunction) this.arg3, (Function0) this.arg4, coroutineContextRef3, BitMath.updateFlags(this.flags | 1));
        } else {
            Composer coroutineContextRef2 = (Composer) obj;
            ((Integer) obj2).intValue();
            QrScannerUi.ScanPromptContent((Target) this.receiver, (String) this.arg1, (String) this.arg2, (String) this.arg3, (UiModifier) this.arg4, (Function0) this.arg5, coroutineContextRef2, BitMath.updateFlags(this.flags | 1));
        }
        // Every branch returns Unit, so callers get no result value.
        return kotlin.Unit.INSTANCE;
    }
}
