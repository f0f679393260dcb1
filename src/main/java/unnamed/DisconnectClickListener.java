/*
 * One instance is made per dialog button with its own kind; the pressed button (which) is ignored,
 * so kind alone decides the value handed to callback.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Buttons of PasswordChangeActivity's "disconnect all connections" question: kind 0 keeps the
 * other connections, kind 1 disconnects them; the choice goes to the callback as a Boolean (the
 * password service's count_server flag).
 */
public final class DisconnectClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ResultCallback2 callback;

    public DisconnectClickListener(int kind, ResultCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 1 gives true and any other kind gives false.
        this.callback.invoke(Boolean.valueOf(this.kind == 1));
    }
}
