/*
 * Wraps an accessibility collection description in the RecyclableValue contract, handing it back
 * unchanged from get and peek.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoHolder implements RecyclableValue {
    public Object info;

    public CollectionInfoHolder(Object obj) {
        this.info = obj;
    }

    public static CollectionInfoHolder obtainCollectionInfo(int i, int i2, int i3) {
        // Arguments map to row count, column count and selection mode; the collection is always
        // flagged non-hierarchical.
        return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }

    @Override
    public Object get() {
        return this.info;
    }

    @Override
    public Object peek() {
        return this.info;
    }

    /**
     * Nothing is released, so holders may be read after recycling.
     */
    @Override
    public void recycle() {
    }
}
