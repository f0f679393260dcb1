/*
 * One raw, unsynchronized list, so appends from several threads need outside locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A session that collects the entries serializers append to it. */
public final class CameraSession {
    public final List entries = new ArrayList();
}
