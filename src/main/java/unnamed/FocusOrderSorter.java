/*
 * Orders views for focus traversal so that views linked by next-focus-forward ids are grouped by
 * chain. sortFocusOrder records each view's list position, links each view to its forward target
 * within the list, and labels every chain member with a head in tempFocusMap. compare relies on
 * those tables, so that when a chain member is compared with another view, it takes its head's
 * list position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

import java.util.ArrayList;
import java.util.Comparator;

public final class FocusOrderSorter implements Comparator
{
    /**
     * Maps each view to the forward-focus target found for it, and is filled only when that target
     * is also in the list.
     */
    public final MutableScatterMap nextFocusMap;
    /**
     * Holds views that some other view points to; a view that has an outgoing link but is not in
     * this set starts a chain.
     */
    public final MutableScatterSet focusableSet;
    /**
     * Maps each chain member to the head its chain is labelled with.
     */
    public final MutableScatterMap tempFocusMap;
    public final ObjectArrayList positionIndex;

    public FocusOrderSorter(FocusSorterOwner unused) {
        final long[] elements = ScatterSizeUtil.EMPTY_GROUP;
        this.nextFocusMap = new MutableScatterMap();
        final MutableScatterSet emptySet = ObjectHashSets.EMPTY;
        this.focusableSet = new MutableScatterSet();
        this.tempFocusMap = new MutableScatterMap();
        final ObjectArrayList emptyList = ObjectArrayLists.EMPTY;
        this.positionIndex = new ObjectArrayList();
    }

    public final void sortFocusOrder(final ArrayList list, final ViewGroup viewGroup) {
        for (int size = list.size(), i = 0; i < size; ++i) {
            this.positionIndex.insert(i, (View) list.get(i));
        }
        for (int j = list.size() - 1; j >= 0; --j) {
            final View view = (View) list.get(j);
            final int nextFocusForwardId = view.getNextFocusForwardId();
            View nextView;
            // 0 and -1 both mean no forward id was set. Direction 2 is View.FOCUS_FORWARD.
            if (nextFocusForwardId != 0 && nextFocusForwardId != -1) {
                nextView = NextFocusFinder.find(view, viewGroup, 2);
            }
            else {
                nextView = null;
            }
            if (nextView != null && this.positionIndex.findIndex(nextView) >= 0) {
                this.nextFocusMap.put(view, nextView);
                this.focusableSet.add(nextView);
            }
        }
        // Walk every chain from its first view and map each member to the chain's head
        for (int k = list.size() - 1; k >= 0; --k) {
            View view2 = (View) list.get(k);
            if ((View) this.nextFocusMap.get(view2) != null && !this.focusableSet.contains(view2)) {
                View head = view2;
                for (; view2 != null; view2 = (View) this.nextFocusMap.get(view2)) {
                    final View knownHead = (View) this.tempFocusMap.get(view2);
                    if (knownHead != null) {
                        if (knownHead == head) {
                            break;
                        }
                        // Example: with A→C and B→C and B walked first, B and C are labelled B.
                        // Walking A then meets C already under B, so A is relabelled B and the
                        // walk resumes from A's next under head B, stopping at C.
                        view2 = head;
                        head = knownHead;
                    }
                    this.tempFocusMap.put(view2, head);
                }
            }
        }
    }

    @Override
    public final int compare(Object o, Object o1) {
        View first = (View) o;
        View second = (View) o1;
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        MutableScatterMap tempFocusMap = this.tempFocusMap;
        View view = (View) tempFocusMap.get(first);
        View view2 = (View) tempFocusMap.get(second);
        // When the heads differ, or first has none, each view is replaced by its head where it has
        // one and the list positions decide. Two unchained views compare equal, which leaves their
        // order to the sort.
        if (view != view2 || view == null) {
            int n = 1;
            if (view != null) {
                first = view;
            }
            if (view2 != null) {
                second = view2;
            }
            if (view != null || view2 != null) {
                if (this.positionIndex.positionOf(first) < this.positionIndex.positionOf(second)) {
                    n = -1;
                }
                return n;
            }
            return 0;
        }
        else if (first == view || (second != view && this.nextFocusMap.get(first) != null)) {
            // Same chain: the head sorts first. Otherwise first sorts before second when second is
            // not the head and first still has a forward link.
            return -1;
        }
        return 1;
    }
}
