/*
 * Stores up to three captured values and branches on kind when invoked: kind 0 submits the request
 * at once and completes, and any other kind suspends in Compose's tap detector.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Suspend blocks run in a coroutine scope (CoroutineScope.() -> Unit), by kind:
 * 0 (the four-argument form, DispatchLambda kind 12): resubmit a still-capture request to its
 * control; 5 (PointerInputHandler kind 1): the clickable's tap-and-press detection, onPress and
 * onTap as Compose's detectTapAndPress takes them.
 */
public final class LaunchWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object onTap;

    /**
     * Kind is fixed at 0 here; only the control and the request are kept.
     */
    public LaunchWrapper(StillCaptureControl control, LocalDataSource request, Object unused, Object unused2) {
        this.kind = 0;
        this.first = control;
        this.second = request;
        this.onTap = null;
    }

    /**
     * Kind comes from the caller; only scope, onPress and onTap are kept.
     */
    public LaunchWrapper(Object scope, Object onPress, Object unused, Object unused2, Object onTap, Object unused3, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = onPress;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (kind == 0) {
            ((StillCaptureControl) first).submit((LocalDataSource) second);
            return kotlin.Unit.INSTANCE;
        }
        // Every non-zero kind lands here, so first must be a PointerInputScope. The result is
        // detectTapAndPress's own, which may be the suspension marker until the gesture loop ends.
        return TapGestureDetectorKt.detectTapAndPress((PointerInputScope) first, (Function3) second, (Function1) onTap, (Continuation) continuation);
    }
}
