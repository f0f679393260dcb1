/*
 * Interface only; implementers decide how get and peek differ and what recycle frees.
 */
package unnamed;

/**
 * A pooled value wrapper (an AccessibilityNodeInfo collection info and the like): get and peek give
 * the wrapped value, recycle hands it back.
 */
public interface RecyclableValue {
    Object get();

    Object peek();

    void recycle();
}
