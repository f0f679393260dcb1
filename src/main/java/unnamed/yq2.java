package unnamed;

/**
 * R8's name for LoadState.Loading: a load is running (its end is never reached).
 */
public final class yq2 extends ud0 {
    public static final yq2 b = new yq2();

    public yq2() {
        super(false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yq2 && this.a == ((yq2) other).a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "Loading(endOfPaginationReached=" + this.a + ')';
    }
}
