/*
 * Keeps an optional listener and forwards each boost report to it with the mode and state it is
 * called with.
 */
package unnamed;

/**
 * CameraX's low-light boost control (camera2's LowLightBoostControl): while enabled with a
 * listener, each frame's boost state (0 inactive, 1 active) is passed on with the boost mode.
 */
public final class LowLightBoostController {
    /** Told the boost mode and the latest boost state. */
    public interface StateListener {
        void onStateChanged(int mode, int state);
    }

    public StateListener listener;
    public boolean enabled;
    public int mode;

    public final void onStateChanged(int mode, int state) {
        // The listener is read once into a local, so clearing it from another thread between the
        // check and the call cannot cause a NullPointerException; with no listener, the report is
        // dropped.
        StateListener current = this.listener;
        if (current != null) {
            current.onStateChanged(mode, state);
        }
    }
}
