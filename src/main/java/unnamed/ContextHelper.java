/*
 * Two static names for one CameraX call. Both return ContextUtil.getApplicationContext of the
 * argument, so callers may use either.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.impl.utils.ContextUtil;

/**
 * CameraX's ContextUtil under the names the app's camera code calls: resolve = getApplicationContext (the
 * application context, keeping the caller's attribution tag), and getPersistentApplicationContext
 * (the older name of the same thing).
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context resolve(Context context) {
        return ContextUtil.getApplicationContext(context);
    }

    public static Context getPersistentApplicationContext(Context context) {
        return ContextUtil.getApplicationContext(context);
    }
}
