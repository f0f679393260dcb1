/*
 * Both methods run the same androidx ViewBindings lookup and leave it to the caller to decide what
 * a null result means.
 */
package unnamed;

import android.view.View;

/** View-binding lookups: a required child by id, or null when the layout lacks it. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View root, int id) {
        // Searches the children of root and their subtrees but not root itself, and returns null
        // when root is not a ViewGroup.
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    /** The same lookup under the name the decode-settings sheet uses. */
    public static View findChild(View root, int id) {
        return findChildViewById(root, id);
    }
}
