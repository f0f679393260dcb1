package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * CameraX's device-orientation state (its lazily made rotation provider): a the
 * lock, b the orientation listener, c the registered listeners, d the last orientation (-1 none).
 */
public final class bg4 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map c = new HashMap();
    public int d = -1;

    public bg4(OrientationEventListener listener) {
        this.b = listener;
    }
}
