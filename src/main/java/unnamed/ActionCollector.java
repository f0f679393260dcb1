/*
 * Thin wrapper over one node info: add passes each action straight to addAction, so the actions
 * land in the order they are added.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Adds accessibility actions to one node's info (ListItemAccessibilityDelegate collects into it). */
public final class ActionCollector {
    public final AccessibilityNodeInfo info;

    public ActionCollector(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void add(AccessibilityNodeInfo.AccessibilityAction action) {
        info.addAction(action);
    }
}
