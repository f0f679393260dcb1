/*
 * Forwards child-view hierarchy events from a CoordinatorLayout to whatever listener the layout
 * holds at that moment, looking it up on every event rather than keeping a copy. A removal first
 * calls CoordinatorLayoutAccess.childViewsChanged with the layout and only then forwards. An
 * addition is only forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        // Fetched per event, so a listener set on the layout after this object was built still
        // gets events; a null result ends the event here.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = CoordinatorLayoutAccess.hierarchyListenerOf(this.coordinatorLayout);
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // 2 reports a removed child view
        CoordinatorLayoutAccess.childViewsChanged(coordinatorLayout, 2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = CoordinatorLayoutAccess.hierarchyListenerOf(coordinatorLayout);
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
