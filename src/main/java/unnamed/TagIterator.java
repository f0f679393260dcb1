/*
 * Abstract base whose fields serve several roles. It is an iterator over a SparseTagMap, with
 * position, expectedModCount and lastIndex as the cursor, the modification count and the last
 * returned slot. It is also a view-tag setter, with position as the tag key, lastIndex as a
 * minimum API level and source as a Class. readShort instead treats source as a ByteBuffer. Which
 * role a method uses decides how source is cast, so a subclass must call only the methods that
 * match what it stored.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.DelegateBridgeAccess;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.WeakHashMap;

public abstract class TagIterator {
    public int position;
    public int expectedModCount;
    public Object source;

    public int lastIndex;

    public TagIterator() {
        // The shared DatabaseHolder is created on the first no-argument construction and then
        // reused.
        if (DatabaseHolder.instance == null) {
            DatabaseHolder.instance = new DatabaseHolder(15);
        }
    }

    /**
     * Reads a short at byte offset lastIndex + i, but only for i below expectedModCount; other
     * indexes give 0. E.g. lastIndex 8 and i 2 read bytes 10 and 11.
     */
    public int readShort(int i) {
        if (i < expectedModCount) {
            return ((ByteBuffer)this.source).getShort(lastIndex + i);
        }
        return 0;
    }

    public void checkForComodification() {
        // Any change to the map not made through this iterator changes modCount and makes the next
        // check throw.
        if (((SparseTagMap)this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object getValue(View view);

    public abstract void setValue(View view, Object obj);

    public abstract boolean isValueDifferent(Object obj, Object obj2);

    /**
     * Advances position past slots whose index is negative, stopping at the first live slot or at
     * length.
     */
    public void moveToNextValid() {
        SparseTagMap sparseTagMap;
        while (true) {
            int i = position;
            sparseTagMap = (SparseTagMap)this.source;
            if (i >= sparseTagMap.length || sparseTagMap.indexes[i] >= 0) {
                break;
            }
            position = i + 1;
        }
    }

    public boolean hasNext() {
        return ((SparseTagMap)this.source).length > position;
    }

    /**
     * Removal needs a preceding next(), which sets lastIndex. Resetting lastIndex to -1 makes a
     * second remove() throw. Refreshing expectedModCount stops the iterator's own removal from
     * tripping checkForComodification.
     */
    public void remove() {
        SparseTagMap sparseTagMap = (SparseTagMap)this.source;
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        sparseTagMap.checkIsMutable();
        sparseTagMap.removeEntryAt(lastIndex);
        lastIndex = -1;
        expectedModCount = sparseTagMap.modCount;
    }

    public void setTagAndDelegate(View view, Object obj) {
        // On API levels at or above lastIndex, the subclass's setValue does all the work.
        if (Build.VERSION.SDK_INT >= lastIndex) {
            setValue(view, obj);
            return;
        }
        int i = Build.VERSION.SDK_INT;
        int i2 = lastIndex;
        Object obj2;
        if (i >= i2) {
            obj2 = getValue(view);
        } else {
            // On older levels, the old value is the view tag stored under key position, and it
            // counts as absent unless it is an instance of the Class in source.
            int i3 = position;
            obj2 = view.getTag(i3);
            if (!((Class)source).isInstance(obj2)) {
                obj2 = null;
            }
        }
        // Only a real change touches the view. It makes sure the view has an
        // AccessibilityDelegateCompat, reusing the compat behind a bridge delegate or wrapping a
        // plain one. It then stores the tag and notifies ViewCompatStore with expectedModCount.
        if (isValueDifferent(obj2, obj)) {
            WeakHashMap weakHashMap = ViewCompatStore.cache;
            View.AccessibilityDelegate delegateX = AccessibilityDelegates.get(view);
            AccessibilityDelegateCompat delegateCompat = null;
            if (delegateX != null) {
                if (DelegateBridgeAccess.isBridge(delegateX)) {
                    delegateCompat = DelegateBridgeAccess.compatOf(delegateX);
                } else {
                    delegateCompat = new AccessibilityDelegateCompat(delegateX);
                }
            }
            if (delegateCompat == null) {
                delegateCompat = new AccessibilityDelegateCompat();
            }
            ViewCompatStore.setDelegate(view, delegateCompat);
            view.setTag(position, obj);
            ViewCompatStore.notifyChanged(view, expectedModCount);
        }
    }

    /**
     * This constructor skips the DatabaseHolder setup done by the no-argument one.
     */
    public TagIterator(int i) {}
}
