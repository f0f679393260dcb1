/*
 * Builds per-item status tables for a diff from the given matching runs and replays them as list
 * updates. The constructor clears both status arrays and adds sentinel runs. It marks every item
 * inside a run as changed or unchanged, then pairs leftover removed and added items that
 * areItemsTheSame as moves. dispatchTo walks the runs backwards through a batching callback. It
 * issues removals, insertions and moves for the gaps between runs, and change events for items
 * inside them.
 */
package unnamed;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The result of ProviderAccountList.computeDiff (DiffUtil's DiffResult, with move detection): the
 * diagonal runs of matching items, the status of each old and new item, and dispatchTo, which
 * replays the difference as insert/remove/move/change calls.
 */
public final class DiffOutcome {
    private static final int FLAG_NOT_CHANGED = 1;
    private static final int FLAG_CHANGED = 2;
    private static final int FLAG_MOVED_CHANGED = 4;
    private static final int FLAG_MOVED_NOT_CHANGED = 8;
    /**
     * Either moved flag marks a move, so one mask tests for both.
     */
    private static final int FLAG_MOVED = FLAG_MOVED_CHANGED | FLAG_MOVED_NOT_CHANGED;
    private static final int FLAG_OFFSET = 4;
    /**
     * A status is (partner position << 4) | flag. Old item 2 matched to new item 5 and changed
     * gives 5<<4|2 = 82; 82 & FLAG_MASK is 2 and 82 >> 4 is 5.
     */
    private static final int FLAG_MASK = (1 << FLAG_OFFSET) - 1;

    public final DiffUtil.Callback callback;
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    /**
     * Each status array must be at least as long as its list. diagonals must be mutable and sorted
     * by position, because runs are inserted at its front and end.
     */
    public DiffOutcome(DiffUtil.Callback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Zero means the item is not yet paired; both move search methods rely on that.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        // The sentinels must exist before matching, and the end sentinel uses the list sizes read
        // just above.
        addEdgeDiagonals();
        findMatchingItems();
    }

    // A run at (0, 0) and one at the ends make every gap lie between two runs.
    private void addEdgeDiagonals() {
        DiagonalRun first = diagonals.isEmpty() ? null : (DiagonalRun) diagonals.get(0);
        // When the first run already starts at (0, 0), no front run is added. The end run is
        // always added, with size 0, so it covers no item.
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new DiagonalRun(0, 0, 0));
        }
        diagonals.add(new DiagonalRun(oldListSize, newListSize, 0));
    }

    private void findMatchingItems() {
        for (Object item : diagonals) {
            DiagonalRun diagonal = (DiagonalRun) item;
            for (int offset = 0; offset < diagonal.size; offset++) {
                int posX = diagonal.x + offset;
                int posY = diagonal.y + offset;
                // Items on a run are the same item by construction, so only their contents are
                // compared.
                int changeFlag = callback.areContentsTheSame(posX, posY) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                oldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                newItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
            }
        }
        findMoveMatches();
    }

    // Removed items that are the same as an added one become moves.
    private void findMoveMatches() {
        int posX = 0;
        for (Object item : diagonals) {
            DiagonalRun diagonal = (DiagonalRun) item;
            // posX visits only the old positions in the gap before each run, then jumps to endX to
            // skip the run's own items.
            while (posX < diagonal.x) {
                // A nonzero status means the item was already paired, either on a run or by an
                // earlier move match.
                if (oldItemStatuses[posX] == 0) {
                    findMatchingAddition(posX);
                }
                posX++;
            }
            posX = diagonal.endX();
        }
    }

    private void findMatchingAddition(int posX) {
        int posY = 0;
        for (Object item : diagonals) {
            DiagonalRun diagonal = (DiagonalRun) item;
            while (posY < diagonal.y) {
                // The first unpaired new item in a gap that is the same item wins, so each new
                // item pairs with at most one old item.
                if (newItemStatuses[posY] == 0 && callback.areItemsTheSame(posX, posY)) {
                    int changeFlag = callback.areContentsTheSame(posX, posY) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                    oldItemStatuses[posX] = (posY << FLAG_OFFSET) | changeFlag;
                    newItemStatuses[posY] = (posX << FLAG_OFFSET) | changeFlag;
                    return;
                }
                posY++;
            }
            posY = diagonal.endY();
        }
    }

    /**
     * Replays the difference on updateCallback, from the end of the lists to the start, so the
     * positions of the items not yet visited stay valid.
     */
    public void dispatchTo(ListUpdateCallback updateCallback) {
        // An already batching callback is used as it is rather than wrapped again.
        BatchingListUpdateCallback batching = updateCallback instanceof BatchingListUpdateCallback
                ? (BatchingListUpdateCallback) updateCallback
                : new BatchingListUpdateCallback(updateCallback);
        // currentListSize is the size of the list as the updates issued so far have left it,
        // starting from the old size.
        int currentListSize = oldListSize;
        // Holds moves whose other end lies earlier in the lists, until the backward walk reaches
        // it.
        Collection<PostponedUpdate> postponedUpdates = new ArrayDeque<>();
        int posX = oldListSize;
        int posY = newListSize;
        for (int index = diagonals.size() - 1; index >= 0; index--) {
            DiagonalRun diagonal = (DiagonalRun) diagonals.get(index);
            int endX = diagonal.endX();
            int endY = diagonal.endY();
            // Old items in the gap after this run are visited from the end. A removal is reported
            // at its old position, which is still valid because only later positions have changed.
            while (posX > endX) {
                posX--;
                int status = oldItemStatuses[posX];
                if ((status & FLAG_MOVED) != 0) {
                    int newPos = status >> FLAG_OFFSET;
                    PostponedUpdate postponed = getPostponedUpdate(postponedUpdates, newPos, false);
                    if (postponed != null) {
                        // currentPos counts from the end of the current list, so size 10 with
                        // currentPos 3 gives 7 and the item moves to position 6.
                        int updatedNewPos = currentListSize - postponed.currentPos;
                        batching.onMoved(posX, updatedNewPos - 1);
                        if ((status & FLAG_MOVED_CHANGED) != 0) {
                            batching.onChanged(updatedNewPos - 1, 1, callback.getChangePayload(posX, newPos));
                        }
                    } else {
                        // The insertion end of this move is not visited yet, so the item's
                        // distance from the list end is recorded here, to be found later.
                        postponedUpdates.add(new PostponedUpdate(posX, currentListSize - posX - 1, true));
                    }
                } else {
                    batching.onRemoved(posX, 1);
                    currentListSize--;
                }
            }
            // New items in the gap are visited from the end and inserted at posX, the end of the
            // gap in the current list.
            while (posY > endY) {
                posY--;
                int status = newItemStatuses[posY];
                if ((status & FLAG_MOVED) != 0) {
                    int oldPos = status >> FLAG_OFFSET;
                    PostponedUpdate postponed = getPostponedUpdate(postponedUpdates, oldPos, true);
                    if (postponed == null) {
                        // The old end is earlier and not yet visited, so the distance of this
                        // target from the list end is recorded.
                        postponedUpdates.add(new PostponedUpdate(posY, currentListSize - posX, false));
                    } else {
                        // For a postponed removal, the item's current position is worked back from
                        // the end, and the item moves to posX.
                        int updatedOldPos = currentListSize - postponed.currentPos - 1;
                        batching.onMoved(updatedOldPos, posX);
                        if ((status & FLAG_MOVED_CHANGED) != 0) {
                            batching.onChanged(posX, 1, callback.getChangePayload(oldPos, posY));
                        }
                    }
                } else {
                    batching.onInserted(posX, 1);
                    currentListSize++;
                }
            }
            posX = diagonal.x;
            posY = diagonal.y;
            // Inside a run positions match one to one. Only items flagged changed, and not moved,
            // get a change event with the callback's payload.
            for (int i = 0; i < diagonal.size; i++) {
                if ((oldItemStatuses[posX] & FLAG_MASK) == FLAG_CHANGED) {
                    batching.onChanged(posX, 1, callback.getChangePayload(posX, posY));
                }
                posX++;
                posY++;
            }
            // The next gap to visit ends where this run starts.
            posX = diagonal.x;
            posY = diagonal.y;
        }
        // Sends the last batched event, which the batching callback would otherwise keep holding.
        batching.dispatchLastEvent();
    }

    /**
     * Removes the first pending update of the given kind for posInList. It then shifts the
     * currentPos of every update queued after it, down by one when resolving a removal and up by
     * one otherwise. When nothing matches it returns null and nothing is shifted.
     */
    private static PostponedUpdate getPostponedUpdate(Collection<PostponedUpdate> postponedUpdates, int posInList, boolean removal) {
        PostponedUpdate found = null;
        Iterator<PostponedUpdate> iterator = postponedUpdates.iterator();
        while (iterator.hasNext()) {
            PostponedUpdate update = iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PostponedUpdate update = iterator.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }

    /** A move whose other end has not been visited yet. */
    private static final class PostponedUpdate {
        /**
         * Position of this end of the move in its own list: the old list for a removal, the new
         * list for an insertion.
         */
        final int posInOwnerList;
        /**
         * Distance from the end of the current list, adjusted as other moves finish.
         */
        int currentPos;
        final boolean removal;

        PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }
}
