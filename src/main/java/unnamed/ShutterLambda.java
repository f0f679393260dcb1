/*
 * Answers one of two drag callbacks depending on kind, either reading or clearing a field of the
 * shared PreviewSource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small blocks of a draggable's drag detection (PointerInputHandler's default kind): kind 0 is
 * onDragCancel (the drag in progress is forgotten), kind 1 shouldAwaitTouchSlop (true unless the
 * node starts drags immediately).
 */
public final class ShutterLambda implements Function0<Object> {
    public final PreviewSource source;
    public final int kind;

    public ShutterLambda(PreviewSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return !source.startDragImmediately;
        }
        // Any kind other than 1 takes this path: the tracked pointer id is cleared and Unit is
        // returned.
        source.initialPointerId = null;
        return kotlin.Unit.INSTANCE;
    }
}
