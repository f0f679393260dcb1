/*
 * Passes the context straight to AppCompatDialog and adds nothing, so content, theme and showing
 * come from the base class and from callers.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The app's plain dialog (the people screen's dialog and merge dialog are of this type). */
public class CommonDialog extends AppCompatDialog {
    public CommonDialog(Context context) {
        super(context);
    }
}
