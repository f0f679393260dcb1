/*
 * Holds a final reference to one host view, fixed at construction.
 */
package unnamed;

import android.view.View;

/** The host a UI node is attached to (Compose's Owner): the host view. */
public class ViewReference {
    public final View view;

    public ViewReference(View view) {
        this.view = view;
    }
}
