/*
 * Two static pass-throughs with no state of their own. One returns the layout's current outside
 * hierarchy listener field. The other runs the layout's child-dependency refresh for a given event
 * type.
 */
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

/**
 * CoordinatorLayout's package-private hierarchy state that the app's hierarchy listener
 * (unnamed.CoordinatorHierarchyListener) uses: the outside listener set on the layout, and the
 * layout's refresh of its children's dependencies.
 */
public final class CoordinatorLayoutAccess {
    private CoordinatorLayoutAccess() {
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListenerOf(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    /** type 2 reports a removed child view (CoordinatorLayout's EVENT_VIEW_REMOVED). */
    public static void childViewsChanged(CoordinatorLayout layout, int type) {
        // type reaches onChildViewsChanged unchanged; this class does not check its value.
        layout.onChildViewsChanged(type);
    }
}
