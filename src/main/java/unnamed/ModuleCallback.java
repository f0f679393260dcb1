/*
 * Only onError acts, and only when the payload is an Activity, so holders of other payloads, such
 * as key bytes, ignore errors as well as results.
 */
package unnamed;

import android.app.Activity;

/**
 * A holder/callback of several roles (kind picks the use; payload is the object it carries):
 * kind 6 is the search screen's editor callback (SearchActivity), kind 7 wraps the bytes of a key
 * (DispatchingHelper), and as a reply callback (GenericDispatcher.editShareSetting) it hears the
 * server's outcome: an error is shown on the screen it holds.
 */
public final class ModuleCallback implements ResultCallback3 {
    public final int kind;
    public final Object payload;

    public ModuleCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** A successful reply needs no further step: the held screen already shows the new state. */
    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onError(int code, String message) {
        if (this.payload instanceof Activity) {
            // The code, the held activity and the message go to LazyHolder.showError, so the error
            // appears on the held screen.
            LazyHolder.showError(code, (Activity) this.payload, message);
        }
    }
}
