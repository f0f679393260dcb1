/*
 * Immutable: open is fixed at construction, so each state change needs a new snapshot.
 */
package unnamed;

/** One published state of a camera (camera-pipe's open, closing or closed state), read from CameraState.holder. */
public class CameraStateSnapshot {
    /** True while the camera is open. */
    public final boolean open;

    public CameraStateSnapshot(boolean open) {
        this.open = open;
    }
}
