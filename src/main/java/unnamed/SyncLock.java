/*
 * A lock object carrying only a final int; two instances with the same kind are still separate
 * monitors.
 */
package unnamed;

/**
 * An object whose monitor guards shared state (synchronized on it). kind tells the users apart
 * (15: the view model scope and task coordinator locks).
 */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
