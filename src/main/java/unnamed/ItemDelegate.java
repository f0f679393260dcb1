/*
 * Per-item accessibility delegate. The base delegate runs first, and item-specific node info and
 * actions then come from the list's layout manager through RecyclerAccessibilityAccess. Both steps
 * are skipped while adapter updates are pending or no layout manager is attached, because item
 * positions are not settled then.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerAccessibilityAccess;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The accessibility delegate of one item view of a list (RecyclerViewAccessibilityDelegate's
 * ItemDelegate): its node info and actions go to the list's layout manager, while the list has no
 * pending adapter updates.
 */
public final class ItemDelegate extends AccessibilityDelegateCompat {
    public final RecyclerAccessibilityDelegate owner;

    public ItemDelegate(RecyclerAccessibilityDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        RecyclerView recyclerView = this.owner.recyclerView;
        // While updates are pending, the node keeps only the defaults that super filled in.
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            RecyclerAccessibilityAccess.initItemNodeInfo(recyclerView.getLayoutManager(), host, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action the base delegate handles wins, and the layout manager is asked only when the
        // base delegate declines it.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.owner.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
            return RecyclerAccessibilityAccess.performItemAction(recyclerView.getLayoutManager(), host, action, args);
        }
        // With pending updates or no layout manager, the action is reported as not performed.
        return false;
    }
}
