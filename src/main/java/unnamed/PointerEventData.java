package unnamed;

/**
 * The node whose pointer events PointerInputHandler kind 0 reads in an await-pointer-event scope
 * (PointerLambda kind 0). Nothing builds PointerInputHandler kind 0.
 */
public class PointerEventData {
    /** The last pointer event read, or null. */
    public Object lastEvent;
}
