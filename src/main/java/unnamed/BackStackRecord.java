/*
 * Wraps one FragmentTransaction, begun in the constructor, and sends every call to it. One
 * instance therefore serves one commit: FragmentTransaction refuses a second commit of the same
 * transaction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction of a FragmentManager (androidx's BackStackRecord, which is package-private):
 * doAddOp adds (op 1) or replaces (op 2) a fragment in a container, commit runs it, commitInternal
 * commits allowing state loss or not.
 */
public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // Any opcmd other than 2, not only 1, adds the fragment.
        if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public int commit() {
        return transaction.commit();
    }

    public int commitInternal(boolean allowStateLoss, boolean addToProcessedTransactions) {
        // Returns FragmentTransaction's back-stack id, which is negative when the transaction is
        // not on the back stack, as is always the case here.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    /** Whether the transaction is being added to the back stack: never through this wrapper. */
    public final boolean addToBackStack = false;

    /** FragmentTransaction.setMaxLifecycle (FragmentPageUpdater: the pager's primary page). */
    public void setMaxLifecycle(Fragment fragment, androidx.lifecycle.Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
    }

    /** Whether the transaction holds no operation. */
    public boolean isEmpty() {
        return transaction.isEmpty();
    }

    public void commitNow() {
        // Runs the transaction synchronously, before returning. FragmentTransaction refuses
        // commitNow for transactions added to the back stack, which this wrapper never adds.
        transaction.commitNow();
    }
}
