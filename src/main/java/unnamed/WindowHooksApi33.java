/*
 * Creates, registers and unregisters one back callback. Callers hold the callback as Object, so
 * this API-33 type stays out of their signatures. attach registers nothing when the view finds no
 * dispatcher, for example when it is outside any window, and detach needs the same object that
 * attach was given.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.annotation.RequiresApi;
import kotlin.jvm.functions.Function0;

/**
 * Back handling of a window-level compose view on Android 13+ (material3's sheet window Api33Impl): a
 * back callback that dismisses, registered on the view's back dispatcher while it is attached.
 */
@RequiresApi(33)
public final class WindowHooksApi33 {
    private WindowHooksApi33() {
    }

    public static Object create(Function0 onDismiss) {
        // Every back press calls onDismiss, and its return value is discarded.
        return (OnBackInvokedCallback) () -> onDismiss.invoke();
    }

    public static void attach(View view, Object callback) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher != null && callback != null) {
            // Overlay priority puts this callback ahead of default-priority ones, so the window is
            // dismissed before the activity handles back.
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
        }
    }

    public static void detach(View view, Object callback) {
        // Any other object, null included, is ignored.
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            }
        }
    }
}
