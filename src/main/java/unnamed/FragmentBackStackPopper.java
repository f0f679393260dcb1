/*
 * Starts a back stack pop for a fragment host. It marks the fragments of the transaction being
 * popped as transitioning, then asks the host to pop with the given records and pop-flag lists.
 * The result is whatever the host reports; an empty back stack only logs a message and returns
 * false.
 */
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
        ArrayList pendingActions = fragmentManager.backStackChangeListeners;
        // Level 2 matches Android's Log.VERBOSE, the level of the Log.v call it guards.
        if (BackStackHost.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + fragmentManager.pendingActions);
        }
        boolean isEmpty = fragmentManager.backStack.isEmpty();
        boolean popped = false;
        if (isEmpty) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
        } else {
            // Get transaction to be popped
            fragmentManager.transitioningOp = (TransactionRecord) Exceptions.getFromEnd(1, fragmentManager.backStack);
            // Each fragment touched by the popped transaction's ops is added to transitioning; ops
            // without a fragment are skipped.
            for (Object record: fragmentManager.transitioningOp.ops) {
                Fragment transaction = ((OpEntry)record).fragment;
                if (transaction != null) {
                    fragmentManager.transitioning.add(transaction);
                }
            }
            // popped takes the host's answer, and the listener step below reads the lists that
            // were passed in.
            popped = fragmentManager.popBackStackState(-1, 0, records, isPopList);
        }

        if (!pendingActions.isEmpty()) {
            if (records.size() > 0) {
                ((Boolean) isPopList.get(records.size() - 1)).getClass();
                // The LinkedHashSet drops fragments that appear in several records and keeps the
                // order in which they were first seen.
                Set<Fragment> set = new LinkedHashSet<>();
                for (Object record: records) {
                    set.addAll(BackStackHost.fragmentsFromRecord((TransactionRecord) record));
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
