/*
 * Mutable record per pressed key: the job is fixed at construction, and the elapsed flag starts
 * false and is set by other code.
 */
package unnamed;

/**
 * The state of a key pressed for a double click (Compose's DoubleKeyClickState): the job waiting
 * for the second press and whether the minimum time between the presses has passed.
 */
public final class KeyState {
    public final CoroutineJob2 job;
    public boolean doubleTapMinTimeMillisElapsed;

    public KeyState(CoroutineJob2 job) {
        this.job = job;
    }
}
