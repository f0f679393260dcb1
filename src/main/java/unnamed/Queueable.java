/*
 * A single-method sink to which callers hand items one at a time through enqueue.
 */
package unnamed;

/**
 * Something that items can be queued on, to be handled later in arrival order.
 */
public interface Queueable {
    void enqueue(Object item);
}
