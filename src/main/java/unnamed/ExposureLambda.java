/*
 * Serves as a two-argument drag callback. Each call marks the pointer change consumed and returns
 * Unit; the drag amount is not read.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

/**
 * The onDrag block of a draggable's drag detection (kind 0; PointerInputHandler's default kind):
 * each drag change is consumed, so parents do not drag too.
 */
public final class ExposureLambda implements Function2<Object, Object, Object> {
    public final PreviewSource source;
    public final LongHolder pointerId;
    public final TrailBuffers tracker;
    public final int kind;

    public ExposureLambda(PreviewSource source, LongHolder pointerId, TrailBuffers tracker, int kind) {
        this.source = source;
        this.pointerId = pointerId;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        ((PointerInputChange) change).consume();
        return kotlin.Unit.INSTANCE;
    }
}
