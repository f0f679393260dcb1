/*
 * Shows a long snackbar on hostView. An explicit message is used when present; otherwise the text
 * comes from SpanLabelFormatter for code.
 */
package unnamed;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

/**
 * Short notices over a view (ShareDialog's status messages, e.g. TaskRunnable's 9002): a snackbar
 * with the given text, or without one the text of the result code.
 */
public final class Notices {
    private Notices() {
    }

    public static void show(int code, View hostView, CharSequence message) {
        // code is consulted only when message is null. A non-null message is shown as given, even
        // if it is empty.
        CharSequence text = message != null ? message : SpanLabelFormatter.getMessage(hostView.getContext(), code);
        Snackbar.make(hostView, text, Snackbar.LENGTH_LONG).show();
    }
}
