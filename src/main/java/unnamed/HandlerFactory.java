/*
 * Builds an asynchronous Handler on the given Looper through Handler.createAsync, which exists
 * from API 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createAsyncHandler(Looper looper) {
        Handler async = Handler.createAsync(looper);

        return async;
    }
}
