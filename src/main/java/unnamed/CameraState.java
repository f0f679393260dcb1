/*
 * holder starts null, so readers must allow for there being no snapshot yet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A camera's state as camera-pipe keeps it: holder has the latest CameraStateSnapshot. */
public class CameraState {
    public final AtomicReference<Object> holder = new AtomicReference<>();
}
