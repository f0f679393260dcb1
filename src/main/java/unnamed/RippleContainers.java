/*
 * Finds a window's RippleContainer. It climbs from a view to the nearest ViewGroup, then reuses a
 * RippleContainer among that group's children or adds a new one. Repeated calls for the same root
 * therefore return the same container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// Finds the ripple container of a window, adding one to the view group when there is none yet
public final class RippleContainers {
    private RippleContainers() {
    }

    // The nearest view group at or above the view
    public static ViewGroup findViewRoot(View initialView) {
        View view = initialView;
        // A view that is already a ViewGroup is returned at once; otherwise the parents are walked
        // upward.
        while (!(view instanceof ViewGroup)) {
            ViewParent parent = view.getParent();
            // A parent that is not a View, or is null, before any ViewGroup is found means the
            // view is not attached, so this throws.
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException("Couldn't find a valid parent for " + view + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?");
            }
            view = (View) parent;
        }
        return (ViewGroup) view;
    }

    // The container of the window the view is in
    public static RippleContainer create(View view) {
        return containerFor(findViewRoot(view));
    }

    public static RippleContainer containerFor(ViewGroup view) {
        int count = view.getChildCount();
        // Only direct children are checked, so a container placed deeper would not be found and a
        // second one would be added.
        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child instanceof RippleContainer) {
                return (RippleContainer) child;
            }
        }
        RippleContainer container = new RippleContainer(view.getContext());
        view.addView(container);
        return container;
    }
}
