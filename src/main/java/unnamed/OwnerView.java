/*
 * Each view creates a single ReadObserver with itself, and getSnapshotObserver always returns that
 * same instance.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view hosting a composition (Compose's AndroidComposeView): it observes the snapshot reads of its blocks. */
public class OwnerView extends FrameLayout {
    private final ReadObserver snapshotObserver = new ReadObserver();

    public OwnerView(Context context) {
        super(context);
    }

    public ReadObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
