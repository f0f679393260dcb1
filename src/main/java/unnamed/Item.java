/*
 * Holds a stream id fixed at construction and a mutable size that starts at 0.
 */
package unnamed;

/** A stream of a camera graph (camera-pipe's CameraStream), known by its id. */
public class Item {
    public final int id;

    // The item's size (SuspendTaskLambda3 kind 27 checks whether any is above 30); nothing sets it.
    public int size;

    public Item(int id) {
        this.id = id;
    }
}
