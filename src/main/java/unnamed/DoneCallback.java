/*
 * Takes no arguments: the call itself signals that the step completed.
 */
package unnamed;

/** Told once a step has finished (MultiActionCallback kind 4: the first login got its account). */
public interface DoneCallback {
    void onDone();
}
