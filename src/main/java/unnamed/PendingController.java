/*
 * A holder with one mutable queue field, which starts as null.
 */
package unnamed;

// Holds the items handed to it until they are taken; the queue is made when the first item arrives
public final class PendingController {
    public PendingQueue queue;
}
