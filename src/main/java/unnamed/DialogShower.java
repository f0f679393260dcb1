/*
 * Plain Dialog with one mutable slot for the disposable handle of its composed content, null until
 * a caller sets it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import kotlinx.coroutines.DisposableHandle;

/** A dialog showing composed content; Disposer kind 2 dismisses it and releases the content. */
public class DialogShower extends Dialog {
    public DisposableHandle contentView;

    public DialogShower(Context context) {
        super(context);
    }
}
