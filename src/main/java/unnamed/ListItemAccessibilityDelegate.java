/*
 * Exposes clickable children of the ListItemLayout's i0 and j0 views as custom accessibility
 * actions on the item, and routes those actions back to clicks. Each action uses the child's view
 * id as its action id, so onInitializeAccessibilityNodeInfo and performAccessibilityAction stay
 * matched through that id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ListItemLayout layout;

    public ListItemAccessibilityDelegate(ListItemLayout layout) {
        super();
        this.layout = layout;
    }

    public static void collectAccessibilityActions(View view, ActionCollector collector) {
        // Only direct children of a ViewGroup are checked, and a non-group view adds nothing. A
        // child qualifies when it is clickable, enabled, visible and has a content description,
        // which becomes the action label.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i1 = 0; i1 < group.getChildCount(); i1++) {
                View childAt = group.getChildAt(i1);
                if (childAt.isClickable() && childAt.getContentDescription() != null && childAt.isEnabled() && childAt.getVisibility() == 0) {
                    collector.add(new AccessibilityNodeInfo.AccessibilityAction(childAt.getId(), childAt.getContentDescription()));
                }
            }
        }
    }

    public static boolean performActionById(View view, int actionId) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i1 = 0; i1 < group.getChildCount(); i1++) {
                View childAt = group.getChildAt(i1);
                // The first direct child with a matching id is clicked, and its performClick
                // result is returned; no match, or a non-group view, gives false.
                if (childAt.getId() == actionId) {
                    return childAt.performClick();
                }
            }
        }
        return false;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        ActionCollector collector = new ActionCollector(info);
        ListItemLayout listLayout = this.layout;
        collectAccessibilityActions(listLayout.i0, collector);
        collectAccessibilityActions(listLayout.j0, collector);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int actionId, Bundle bundle) {
        ListItemLayout listLayout = this.layout;
        // i0 is tried before j0; if neither handles the id, the default delegate handles the
        // standard actions.
        if (performActionById(listLayout.i0, actionId) || performActionById(listLayout.j0, actionId)) {
            return true;
        }
        return super.performAccessibilityAction(view, actionId, bundle);
    }
}
