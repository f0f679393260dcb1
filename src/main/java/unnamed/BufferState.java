/*
 * Holds mutable cursor state around a source function: a pending queue, last and mark indexes that
 * start at -1, a position and a controller.
 */
package unnamed;

public final class BufferState {
    public final ItemQueue pendingQueue = new ItemQueue(13);
    public int lastIndex = -1;
    public int markIndex = -1;
    public int position;
    public StateController controller;
    public final TaskQueryFunction source;

    public BufferState(TaskQueryFunction source) {
        this.source = source;
    }
}
