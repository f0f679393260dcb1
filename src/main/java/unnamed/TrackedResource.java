/*
 * Holds a mutable disposed flag that is false until it is set.
 */
package unnamed;

/** A resource flagged as disposed by Disposer kind 5. */
public class TrackedResource {
    public boolean disposed;
}
