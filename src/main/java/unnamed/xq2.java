package unnamed;

/**
 * R8's name for LoadState.Error: the last load failed with b.
 */
public final class xq2 extends ud0 {
    public final Throwable b;

    public xq2(Throwable error) {
        super(false);
        this.b = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xq2 && this.a == ((xq2) other).a && this.b.equals(((xq2) other).b);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.a) + this.b.hashCode();
    }

    @Override
    public String toString() {
        return "Error(endOfPaginationReached=" + this.a + ", error=" + this.b + ')';
    }
}
