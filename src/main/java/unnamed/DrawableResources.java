/*
 * Two drawable ids copied from the app's R, so code that names them compiles against this class.
 * The private constructor blocks instances.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/** The NAS monitor library's drawables (its R.drawable, merged into the app's R), as its screens name them. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int ic_status_monitor_shut_down = R.drawable.ic_status_monitor_shut_down;
    public static final int ic_status_monitor_update = R.drawable.ic_status_monitor_update;
}
