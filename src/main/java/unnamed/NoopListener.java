/*
 * A dialog button listener that does nothing. kind is stored and never read.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of the dialogs' cancel / OK buttons that need no action of their own: the alert
 * dialog already dismisses itself when such a button is clicked. kind only tells the call sites
 * apart.
 */
public final class NoopListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoopListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
