/*
 * Shared state for rotation tracking: one orientation listener, an untyped map of registered
 * listeners and the last orientation seen. lock is a plain final monitor object, so every user
 * synchronizes on the same instance.
 */
package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * CameraX's device-orientation state (its lazily made rotation provider): the lock, the
 * orientation listener, the registered listeners and the last orientation (-1 none).
 */
public final class DeviceOrientationState {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final Map listeners = new HashMap();
    public int lastOrientation = -1;

    public DeviceOrientationState(OrientationEventListener listener) {
        this.orientationListener = listener;
    }
}
