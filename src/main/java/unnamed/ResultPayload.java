/*
 * Disposable effect result tagged by kind. Only kind 6 acts on dispose, and for that kind value
 * must be a Dialog.
 */
package unnamed;

import android.app.Dialog;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What an effect leaves to undo when it leaves the composition; kind 6: the dialog it showed,
 * which is dismissed then.
 */
public final class ResultPayload implements DisposableEffectResult {
    public final int kind;
    public final Object value;

    public ResultPayload(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        // Every other kind disposes as a no-op; for kind 6, a value that is not a Dialog would
        // fail the cast with a ClassCastException.
        if (kind == 6) {
            ((Dialog) value).dismiss();
        }
    }
}
