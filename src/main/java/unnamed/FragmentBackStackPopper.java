package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FragmentBackStackPopper implements BackStackListener {
    public final BackStackHost fragmentManager;

    public FragmentBackStackPopper(BackStackHost fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean prepareBackStackState(ArrayList records, ArrayList isPopList) {
        BackStackHost fragmentManager = this.fragmentManager;
        ArrayList pendingActions = fragmentManager.n;
        if (BackStackHost.L(2)) {
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + fragmentManager.a);
        }
        boolean isEmpty = fragmentManager.d.isEmpty();
        boolean popped = false;
        if (isEmpty) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
        } else {
            // Get transaction to be popped
            fragmentManager.h = (TransactionRecord) Exceptions.getFromEnd(1, fragmentManager.d);
            for (Object record: fragmentManager.h.ops) {
                Fragment transaction = ((OpEntry)record).fragment;
                if (transaction != null) {
                    // Every fragment touched by the popped transaction is flagged before the pop
                    // runs.
                    fragmentManager.transitioning.add(transaction);
                }
            }
            popped = fragmentManager.V(-1, 0, records, isPopList);
        }

        // Any non-null pending action, or any fragment gathered from the records, ends in an
        // exception here.
        if (!pendingActions.isEmpty()) {
            if (records.size() > 0) {
                ((Boolean) isPopList.get(records.size() - 1)).getClass();
                Set<Fragment> set = new LinkedHashSet<>();
                for (Object record: records) {
                    set.addAll(BackStackHost.G((TransactionRecord) record));
                }

                for (Object function1: pendingActions) {
                    if (function1 != null) {
                        throw new ClassCastException();
                    }
                    for (Fragment transaction: set) {
                        throw null;
                    }
                }
            }
        }

        return popped;
    }
}
