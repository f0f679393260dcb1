/*
 * Show listener that focuses the given code field and asks the input method to open the keyboard
 * for it. holder and dialog are stored, but onShow does not use them.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * ShareReceiverHolder's verification-code dialog, once shown: the code field takes the focus and
 * the soft keyboard opens on it.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ShareReceiverHolder holder;
    public final DialogInterface dialog;
    public final EditText codeInput;

    public DialogShowListener(ShareReceiverHolder holder, DialogInterface dialog, EditText codeInput) {
        this.holder = holder;
        this.dialog = dialog;
        this.codeInput = codeInput;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        // Focus comes first because the input method shows the keyboard for the focused view.
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        this.codeInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.codeInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; in that case only the focus changes.
        if (imm != null) {
            imm.showSoftInput(this.codeInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
