/*
 * Four static pass-throughs to a layout manager's package-private accessibility methods: two act
 * on the whole list and two on a single item view. Each returns exactly what the layout manager
 * returns, and the class keeps no state.
 */
package androidx.recyclerview.widget;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The package-private accessibility steps of a RecyclerView's layout manager, as the app's list
 * accessibility delegate (unnamed.RecyclerAccessibilityDelegate and its ItemDelegate, as in
 * RecyclerViewAccessibilityDelegate) runs them: the list's node info and actions, and those of one item view.
 */
public final class RecyclerAccessibilityAccess {
    private RecyclerAccessibilityAccess() {
    }

    public static void initNodeInfo(RecyclerView.LayoutManager layoutManager, AccessibilityNodeInfoCompat info) {
        layoutManager.onInitializeAccessibilityNodeInfo(info);
    }

    public static boolean performAction(RecyclerView.LayoutManager layoutManager, int action, Bundle args) {
        // true means the layout manager handled the action; args may carry the action's arguments
        // and is handed over unchanged.
        return layoutManager.performAccessibilityAction(action, args);
    }

    public static void initItemNodeInfo(RecyclerView.LayoutManager layoutManager, View host, AccessibilityNodeInfoCompat info) {
        // host is the item view whose node is being filled; the layout manager decides what the
        // node receives.
        layoutManager.onInitializeAccessibilityNodeInfoForItem(host, info);
    }

    public static boolean performItemAction(RecyclerView.LayoutManager layoutManager, View host, int action, Bundle args) {
        return layoutManager.performAccessibilityActionForItem(host, action, args);
    }
}
