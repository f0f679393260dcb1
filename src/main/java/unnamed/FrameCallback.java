/*
 * A three-argument Kotlin function used as a drag-start callback. Whatever it receives, invoke
 * only sets the tracker's lastTime to zero and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The onDragStart block of a draggable's drag detection (kind 1; PointerInputHandler's default
 * kind): a new drag starts with an empty velocity tracker.
 */
public final class FrameCallback implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final PreviewSource source;
    public final TrailBuffers tracker;

    public FrameCallback(int kind, PreviewSource source, TrailBuffers tracker) {
        this.kind = kind;
        this.source = source;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object down, Object slopTriggerChange, Object overSlopOffset) {
        tracker.lastTime = 0;
        return kotlin.Unit.INSTANCE;
    }
}
