/*
 * Plain holder with one mutable public field, so readers must check it for null before sending
 * events.
 */
package unnamed;

/**
 * A drag gesture node as DispatchLambda kind 2 reads it (Compose's DragGestureNode): the channel
 * its drag events go to, null until the node starts listening. DispatchLambda kind 2 is built only
 * by PointerInputHandler's default kind, which nothing builds.
 */
public class DragGestureHandler {
    public EventSink eventChannel;
}
