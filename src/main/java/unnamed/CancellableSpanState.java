/*
 * Commits a nested snapshot into its parent snapshot. The constructor calls the parent's
 * activateNested, and onCancel or runAndCommit later calls deactivateNested. Under
 * SnapshotSupport.LOCK, runAndCommit applies the modified states against the parent's id and
 * invalid set. It then moves those states, this snapshot's id, its previous ids and its pinned
 * handles into the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class CancellableSpanState extends SnapshotBase {
    public final SnapshotBase delegate;
    /**
     * Set the first time the parent is told this nested snapshot is done, so deactivateNested runs
     * at most once, whether cancel or commit comes first.
     */
    public boolean finished;

    public CancellableSpanState(long id, SnapshotIds snapshotIds,
                                UnaryFunction firstObserver, UnaryFunction secondObserver, SnapshotBase parent) {
        super(id, snapshotIds, firstObserver, secondObserver);
        this.delegate = parent;
        parent.activateNested();
    }

    @Override
    public final void onCancel() {
        // Later cancels do nothing. The first one also deactivates the parent, unless a successful
        // commit already did.
        if (!this.canceled) {
            super.onCancel();
            if (!this.finished) {
                this.finished = true;
                this.delegate.deactivateNested();
            }
        }
    }

    @Override
    public final ApplyOutcome runAndCommit() {
        SnapshotBase outer = this.delegate;
        // A parent that is already applied or cancelled can't receive the changes, so the commit
        // returns a cancelled result without touching either snapshot.
        if (outer.applied || outer.canceled) {
            return new SnapshotResultCancelled(this);
        }
        final SnapshotStateArray modified = this.modified;
        final long id = this.id;
        // Merges are computed only when there are modified states, and before the lock is taken.
        HashMap merges = modified != null ? SnapshotSupport.computeMerges(outer.getSnapshotId(), this, this.delegate.getInvalid()) : null;
        synchronized (SnapshotSupport.LOCK) {
            SnapshotSupport.checkOpen(this);
            if (modified != null && modified.size != 0) {
                ApplyOutcome result = this.applyChanges(this.delegate.getSnapshotId(), modified, merges, this.delegate.getInvalid());
                // On any other outcome the method returns here, leaving applied and finished
                // unset.
                if (!result.equals(SnapshotResult.SUCCESS)) {
                    return result;
                }
                SnapshotStateArray parentModified = this.delegate.getModified();
                // The states join the parent's existing set. Otherwise the whole array moves to
                // the parent and this snapshot drops its reference.
                if (parentModified != null) {
                    parentModified.addAll(modified);
                } else {
                    this.delegate.setModified(modified);
                    this.modified = null;
                }
            } else {
                this.closeLocked();
            }
            // The parent's id is advanced when it is older than this snapshot's id.
            if (RuntimeChecks.compare(this.delegate.getSnapshotId(), id) < 0) {
                this.delegate.advance();
            }
            AbstractSnapshot outer2 = this.delegate;
            outer2.setInvalid(outer2.getInvalid().clear(id).andNot(this.previousIds));
            this.delegate.addPrevious(id);
            SnapshotBase target = this.delegate;
            int num = this.pinningHandle;
            // Reset to -1 before the hand-over, so the handle ends up held only by the parent.
            this.pinningHandle = -1;
            if (num >= 0) {
                // Hand the pinning handle over to the parent.
                int[] handles = target.pinnedHandles;
                int length = handles.length;
                int[] grown = Arrays.copyOf(handles, length + 1);
                grown[length] = num;
                target.pinnedHandles = grown;
            }
            target = this.delegate;
            SnapshotIds readSet = this.previousIds;
            // Entering the same lock again is allowed because Java monitors are reentrant.
            synchronized (SnapshotSupport.LOCK) {
                target.previousIds = target.previousIds.merge(readSet);
            }
            target = this.delegate;
            int[] pinned = this.pinnedHandles;
            // An empty parent array is replaced by this snapshot's array as is. Otherwise a new
            // array holds the parent's handles followed by these.
            if (pinned.length != 0) {
                int[] existing = target.pinnedHandles;
                if (existing.length != 0) {
                    int length = existing.length;
                    int length1 = pinned.length;
                    int[] combined = Arrays.copyOf(existing, length + length1);
                    System.arraycopy(pinned, 0, combined, length, length1);
                    pinned = combined;
                }
                target.pinnedHandles = pinned;
            }
        }
        this.applied = true;
        if (!this.finished) {
            this.finished = true;
            this.delegate.deactivateNested();
        }
        return SnapshotResult.SUCCESS;
    }
}
