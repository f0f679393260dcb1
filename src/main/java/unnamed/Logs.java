/*
 * A static forwarder: debug passes tag and message unchanged to Logger.d.
 */
package unnamed;

import androidx.camera.core.Logger;

/**
 * CameraX's log helper (camera-core's Logger) under the name the app's PreviewView code calls:
 * debug logs through Logger.d, which honours CameraX's minimum log level.
 */
public final class Logs {
    private Logs() {
    }

    public static void debug(String tag, String message) {
        Logger.d(tag, message);
    }
}
