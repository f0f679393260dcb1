/*
 * Holds one SessionIds instance in a static field, so every camera pipe takes its id from the same
 * counter.
 */
package unnamed;

/** The process-wide camera-pipe id counter. */
public abstract class SessionIdHolder {
    public static final SessionIds idSource = new SessionIds();
}
