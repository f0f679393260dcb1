/*
 * Copy-on-write storage lets callbacks be added or removed while a dispatch iterates; each
 * iteration sees a snapshot.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The camera device state callbacks a CallbackDispatcher fans events out to, in order. */
public final class CallbackGroup {
    public final List<CameraDevice.StateCallback> callbacks = new CopyOnWriteArrayList<>();
}
