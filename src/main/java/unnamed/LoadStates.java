/*
 * Immutable trio of paging load states for refresh, prepend and append, with value equality and a
 * shared EMPTY instance in which all three are idle NotLoading states. copyKeeping derives a new
 * trio from an existing one using a bit mask.
 */
package unnamed;

import androidx.paging.LoadState;

public final class LoadStates {
    public static final LoadStates EMPTY;
    public final LoadState append;
    public final LoadState prepend;
    public final LoadState refresh;

    static {
        LoadState idle = new LoadState.NotLoading(false);
        EMPTY = new LoadStates(idle, idle, idle);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    // Keeps the states whose bit is set in the mask and resets the others to the idle state.
    public static LoadStates copyKeeping(LoadStates loadStates, int i) {
        // Bit 1 keeps refresh, 2 keeps prepend and 4 keeps append; for mask 5 the result keeps
        // refresh and append and sets prepend to a fresh idle state.
        LoadState idle = new LoadState.NotLoading(false);
        LoadState newRefresh = (i & 1) != 0 ? loadStates.refresh : idle;
        LoadState newPrepend = (i & 2) != 0 ? loadStates.prepend : idle;
        if ((i & 4) != 0) {
            idle = loadStates.append;
        }
        return new LoadStates(newRefresh, newPrepend, idle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates loadStates = (LoadStates) obj;
        if (Intrinsics.areEqual(this.refresh, loadStates.refresh) && Intrinsics.areEqual(this.prepend, loadStates.prepend) && Intrinsics.areEqual(this.append, loadStates.append)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (refresh*31 + prepend)*31 + append, consistent with equals
        // comparing the same three fields.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
