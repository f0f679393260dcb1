/*
 * Immutable value holding three combined paging load states and the source and mediator LoadStates
 * they came from. Equality, hashing and the text form cover all five fields. The mediator may be
 * null, and Objects.equals and Objects.hash accept null.
 */
package unnamed;

import androidx.paging.LoadState;

import java.util.Objects;

/**
 * The combined load states of a paging source and its remote mediator (built by SchedulerHelper's
 * combineLoadStates): refresh, prepend and append, with the source's LoadStates and the mediator's
 * (may be null).
 */
public final class CombinedLoadStates {
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;
    public final LoadStates source;
    public final LoadStates mediator;

    public CombinedLoadStates(LoadState refresh, LoadState prepend, LoadState append, LoadStates source, LoadStates mediator) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedLoadStates)) {
            return false;
        }
        CombinedLoadStates states = (CombinedLoadStates) other;
        // Compares field by field and tolerates nulls, so two instances with no mediator are equal
        // when the other four fields match.
        return Objects.equals(this.refresh, states.refresh) && Objects.equals(this.prepend, states.prepend) && Objects.equals(this.append, states.append)
                && Objects.equals(this.source, states.source) && Objects.equals(this.mediator, states.mediator);
    }

    @Override
    public int hashCode() {
        // Objects.hash allocates a varargs array on every call; the hashes agree with equals
        // because both use the same five fields.
        return Objects.hash(this.refresh, this.prepend, this.append, this.source, this.mediator);
    }

    @Override
    public String toString() {
        // Nulls print as "null", so a missing mediator shows up as mediator=null.
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append
                + ", source=" + this.source + ", mediator=" + this.mediator + ')';
    }
}
