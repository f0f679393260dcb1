/*
 * Guards a release action with a flag, so repeated release calls run it only the first time.
 */
package unnamed;

/** An entry whose release runs the given action once (the owning component's release). */
public final class LazyEntry {
    public final Runnable onRelease;
    /**
     * Set before the action runs, so a release called again from inside the action does nothing.
     */
    private boolean released;

    public LazyEntry(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    public void release() {
        if (!this.released) {
            this.released = true;
            this.onRelease.run();
        }
    }
}
