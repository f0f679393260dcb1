package unnamed;

import java.util.Objects;

/**
 * R8's name for the paging library's LoadStates: the load state of each direction, a refresh,
 * b prepend, c append.
 */
public final class ar2 {
    public final ud0 a;
    public final ud0 b;
    public final ud0 c;

    public ar2(ud0 refresh, ud0 prepend, ud0 append) {
        this.a = refresh;
        this.b = prepend;
        this.c = append;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ar2)) {
            return false;
        }
        ar2 states = (ar2) other;
        return Objects.equals(this.a, states.a) && Objects.equals(this.b, states.b) && Objects.equals(this.c, states.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b, this.c);
    }

    @Override
    public String toString() {
        return "LoadStates(refresh=" + this.a + ", prepend=" + this.b + ", append=" + this.c + ')';
    }
}
