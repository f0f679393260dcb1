/*
 * Adds no behaviour; the constructor only hands the context to DialogShower.
 */
package unnamed;

import android.content.Context;

/** The modal form of DialogShower; Disposer kind 6 dismisses it and releases the content. */
public class ModalDialog extends DialogShower {
    public ModalDialog(Context context) {
        super(context);
    }
}
