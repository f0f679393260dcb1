/*
 * Tracks one back stack transaction's operations, its commit flag and the runnables waiting for
 * the commit.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A fragment transaction on a back stack as the predictive back handling keeps it (fragment 1.7's
 * BackStackRecord internals): its operations, whether it is committed, and the runnables run on
 * commit.
 */
public final class TransactionRecord {
    public final BackStackHost host;
    public final ArrayList<OpEntry> ops = new ArrayList<>();
    public boolean committed;
    public ArrayList<Runnable> commitActions;

    public TransactionRecord(BackStackHost host) {
        this.host = host;
    }

    /** Puts the operations' fragments back as they were before the transition started. */
    public void resetState() {
        for (OpEntry op : ops) {
            // Operations without a fragment are skipped.
            if (op.fragment != null) {
                host.transitioning.remove(op.fragment);
            }
        }
    }

    /** Commits the record: it is queued again and its commit runnables run. */
    public int commit() {
        committed = true;
        if (commitActions != null) {
            for (Runnable action : commitActions) {
                action.run();
            }
            // Set to null after the runnables have run, so a repeated commit does not run any of
            // them twice.
            commitActions = null;
        }
        // The result is this record's position in the host's back stack.
        return host.backStack.indexOf(this);
    }
}
