package unnamed;

import androidx.camera.core.Logger;

/** R8's name for CameraX's Logger as the copied stream-configuration code calls it (m = w, a warning with its cause). */
public final class a36 {
    private a36() {
    }

    public static void m(String tag, String message, Throwable cause) {
        Logger.w(tag, message, cause);
    }

    /** a = Logger.d (CallbackRouter2's copied CaptureNode listener). */
    public static void a(String tag, String message) {
        Logger.d(tag, message);
    }

    /** l = Logger.w. */
    public static void l(String tag, String message) {
        Logger.w(tag, message);
    }
}
