/*
 * Runs one of two dialog actions chosen by kind. Kind 0 handles a back-press by dismissing the
 * owner, but only when its settings are enabled. Any other kind shows the owner dialog and wraps
 * it in a result payload.
 */
package unnamed;

import android.app.Dialog;

public final class CallbackAction extends LambdaBase implements ResultCallback2 {
    public final int kind;
    public final DialogHost owner;

    public CallbackAction(DialogHost owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 has its own branch and returns the unit value; every other kind, such as 1
        // or 7, takes the default branch and shows the dialog.
        switch (this.kind) {
            case 0:
                androidx.activity.OnBackPressedCallback dismissEvent = (androidx.activity.OnBackPressedCallback) obj;
                DialogHost dialogHost = this.owner;
                if (dialogHost.settings.enabled) {
                    dialogHost.dismisser.dismiss();
                }
                return Unit2.INSTANCE;
            default:
                androidx.compose.runtime.DisposableEffectScope showEvent = (androidx.compose.runtime.DisposableEffectScope) obj;
                Dialog dialog = this.owner;
                dialog.show();
                return new ResultPayload(6, dialog);
        }
    }
}
