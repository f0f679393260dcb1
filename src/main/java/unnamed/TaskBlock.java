/*
 * Packages one Compose detectDragGestures call as a two-argument suspend block, so a pointer-input
 * coroutine can start drag detection for a preview source. The constructor captures the pointer
 * scope, the source and five gesture callbacks, and invoke passes them on in the order of
 * detectDragGestures' parameters.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The drag detection of a draggable node run in its own scope (PointerInputHandler's default
 * kind): Compose's detectDragGestures with the node's start, end, cancel, touch-slop and drag
 * blocks and its orientation lock.
 */
public final class TaskBlock implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final PreviewSource source;
    public final Function3 onDragStart;
    public final Function1 onDragEnd;
    public final Function0 onDragCancel;
    public final Function0 shouldAwaitTouchSlop;
    public final Function2 onDrag;

    public TaskBlock(PointerInputScope scope, PreviewSource source, Function3 onDragStart, Function1 onDragEnd,
                     Function0 onDragCancel, Function0 shouldAwaitTouchSlop, Function2 onDrag, Continuation completion) {
        this.scope = scope;
        this.source = source;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.shouldAwaitTouchSlop = shouldAwaitTouchSlop;
        this.onDrag = onDrag;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The orientation lock is read from the source when the block runs, not when it is built,
        // so a lock set in between still applies. The return value is detectDragGestures' own,
        // including the coroutine suspension marker when it suspends.
        return DragGestureDetectorKt.detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop,
                source.orientationLock, onDrag, (Continuation) continuation);
    }
}
