/*
 * A static wrapper that forwards a tag and a message straight to CameraX's Logger.d.
 */
package unnamed;

import androidx.camera.core.Logger;

/** CameraX's debug logging (Logger.d) under the name the app's feature-group resolver calls. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Logger.d(tag, message);
    }
}
