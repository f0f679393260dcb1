/*
 * Resolves the id a view names for a focus direction, then searches outward from the view's own
 * subtree one ancestor at a time. The first view found with that id, other than the view itself,
 * is returned. Any other direction returns null, and so does an unset id or a search that reaches
 * root or a non-View parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view a view names as its next focus in a direction (View.findUserSetNextFocus, hidden in the
 * platform): the id is looked up from the view's parent outwards up to root, the nearest match wins.
 */
public final class NextFocusFinder {
    private NextFocusFinder() {
    }

    public static View find(View view, ViewGroup root, int direction) {
        int id;
        switch (direction) {
            case View.FOCUS_FORWARD:
                id = view.getNextFocusForwardId();
                break;
            case View.FOCUS_LEFT:
                id = view.getNextFocusLeftId();
                break;
            case View.FOCUS_RIGHT:
                id = view.getNextFocusRightId();
                break;
            case View.FOCUS_UP:
                id = view.getNextFocusUpId();
                break;
            case View.FOCUS_DOWN:
                id = view.getNextFocusDownId();
                break;
            default:
                return null;
        }
        // With no next-focus id set in that direction, there is nothing to look up.
        if (id == View.NO_ID) {
            return null;
        }
        View parent = view;
        while (parent != null) {
            View found = parent.findViewById(id);
            // The view itself can match, for example when the id is its own or its subtree
            // contains it. It is skipped so that the search moves on to a wider ancestor.
            if (found != null && found != view) {
                return found;
            }
            // The search stops at root or when the parent is not a View, such as the view
            // hierarchy's root holder. If a view's parent is root, root's subtree is still
            // searched before stopping.
            if (parent == root || !(parent.getParent() instanceof View)) {
                break;
            }
            parent = (View) parent.getParent();
        }
        return null;
    }
}
