/*
 * A Dialog subclass holding the state its bottom-sheet insets listener reads. bottomSheet and
 * insetsCallback stay null until assigned, while behavior exists from construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * A bottom sheet dialog as its insets listener reads it (material's BottomSheetDialog): the sheet
 * view, the sheet's behaviour with its callbacks, and the current edge-to-edge callback.
 */
public class InsetsDialog extends Dialog {
    public final Behavior behavior = new Behavior();
    public View bottomSheet;
    public InsetsEdgeCallback insetsCallback;

    public InsetsDialog(Context context) {
        super(context);
    }

    /** The sheet's behaviour: the callbacks told when the sheet moves. */
    public static final class Behavior {
        public final ArrayList<Object> callbacks = new ArrayList<>();

        public void addCallback(Object callback) {
            // contains compares with equals, so adding the same callback twice keeps one entry,
            // and that callback is told once per move.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }
}
