/*
 * sessionMode is final and unchecked, so values other than 0 or 1 are stored as given.
 */
package unnamed;

/** The options a camera graph is created with beside its config (camera-pipe's CameraGraph session options). */
public class CameraOptions {
    /** The session mode: 0 normal, 1 high speed. */
    public final int sessionMode;

    public CameraOptions(int sessionMode) {
        this.sessionMode = sessionMode;
    }
}
