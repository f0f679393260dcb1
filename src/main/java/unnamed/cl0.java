package unnamed;

import androidx.paging.LoadState;

import java.util.Objects;

/**
 * The combined load states of a paging source and its remote mediator (built by SchedulerHelper's
 * combineLoadStates): a refresh, b prepend and c append, with d the source's LoadStates and e the
 * mediator's (may be null).
 */
public final class cl0 {
    public final LoadState a;
    public final LoadState b;
    public final LoadState c;
    public final LoadStates d;
    public final LoadStates e;

    public cl0(LoadState refresh, LoadState prepend, LoadState append, LoadStates source, LoadStates mediator) {
        this.a = refresh;
        this.b = prepend;
        this.c = append;
        this.d = source;
        this.e = mediator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof cl0)) {
            return false;
        }
        cl0 states = (cl0) other;
        return Objects.equals(this.a, states.a) && Objects.equals(this.b, states.b) && Objects.equals(this.c, states.c)
                && Objects.equals(this.d, states.d) && Objects.equals(this.e, states.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b, this.c, this.d, this.e);
    }

    @Override
    public String toString() {
        return "CombinedLoadStates(refresh=" + this.a + ", prepend=" + this.b + ", append=" + this.c
                + ", source=" + this.d + ", mediator=" + this.e + ')';
    }
}
