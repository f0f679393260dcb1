/*
 * Holds one platform node, fixed at construction, for code that sorts or compares nodes through
 * this wrapper.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node as the bounds comparator sorts it: the platform node it wraps.
 */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo node;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
