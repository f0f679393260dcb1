/*
 * Accessibility delegate for a RecyclerView that hands events, node info and actions to the view's
 * layout manager. Each hand-off happens only when the adapter has no pending updates and a layout
 * manager is set, so accessibility never reads a layout that is about to change. A per-item
 * delegate is created in the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerAccessibilityAccess;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;
    public ItemDelegate itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final ItemDelegate itemDelegate = this.itemDelegate;
        if (itemDelegate != null) {
            this.itemDelegate = itemDelegate;
        } else {
            this.itemDelegate = new ItemDelegate(this);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(final View host, final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The pending-update check uses the stored RecyclerView, but the event is filled by the
        // host's own layout manager.
        if (host instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView)host;
            if (!this.recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        if (!this.recyclerView.hasPendingAdapterUpdates() && this.recyclerView.getLayoutManager() != null) {
            final RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            // RecyclerAccessibilityAccess gives this delegate access to the layout manager's
            // node-info and action hooks.
            RecyclerAccessibilityAccess.initNodeInfo(layoutManager, accessibilityNodeInfoCompat);
        }
    }

    @Override
    public final boolean performAccessibilityAction(final View view, final int n, final Bundle bundle) {
        // Standard actions handled by the base delegate come first; only unhandled ones reach the
        // layout manager.
        if (super.performAccessibilityAction(view, n, bundle)) {
            return true;
        }
        if (!this.recyclerView.hasPendingAdapterUpdates() && this.recyclerView.getLayoutManager() != null) {
            return RecyclerAccessibilityAccess.performAction(this.recyclerView.getLayoutManager(), n, bundle);
        }
        // Also returned while adapter updates are pending or when no layout manager is set.
        return false;
    }
}
