/*
 * Stores the read observer once; observer() returns that same function, and nothing checks it for
 * null.
 */
package unnamed;

/** A state snapshot that is current on a thread, with the observer told of the reads made in it. */
public class ObservedSnapshot {
    public final OneArgFunction readObserver;

    public ObservedSnapshot(OneArgFunction readObserver) {
        this.readObserver = readObserver;
    }

    public OneArgFunction observer() {
        return readObserver;
    }
}
