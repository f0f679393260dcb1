/*
 * A Handler subclass bound to a given looper, with an optional message callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    /**
     * The int argument is ignored, so this builds the same handler as the looper-only constructor.
     */
    public MainLooperHandler(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }
}
