/*
 * Makes one static read of the behavior's viewDragHelper field, done afresh on each call, so it
 * returns whatever helper the behavior holds at that moment.
 */
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reads the drag helper a SwipeDismissBehavior keeps package-private, for the app's settle task
 * (DispatchTask kind 2, the behavior's own SettleRunnable).
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }
}
