/*
 * holder starts null until a CameraState is stored, and AtomicReference makes each swap visible
 * across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Where a camera's CameraState is published: holder has the current one. */
public class CameraStateSource {
    public final AtomicReference<Object> holder = new AtomicReference<>();
}
