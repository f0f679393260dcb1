/*
 * Plain holder of a drag node's settings and current pointer, with public mutable fields that the
 * pointer input handler reads.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * A draggable node (Compose's DragGestureNode) as PointerInputHandler's default kind reads it:
 * the drag channel (DragGestureHandler), the axis its drags are locked to (null: both), whether a
 * drag starts without touch slop, and the pointer id of the drag in progress.
 * Nothing builds PointerInputHandler's default kind.
 */
public class PreviewSource extends DragGestureHandler {
    public Orientation orientationLock;
    public boolean startDragImmediately;
    /**
     * Boxed Long, so it can hold null as well as an id.
     */
    public Long initialPointerId;
}
