package unnamed;

/**
 * R8's name for LoadState.NotLoading: no load is running. b is the Complete state (the end is
 * reached), c the Incomplete state (more can be loaded), which SchedulerHelper uses as the default.
 */
public final class zq2 extends ud0 {
    public static final zq2 b = new zq2(true);
    public static final zq2 c = new zq2(false);

    public zq2(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zq2 && this.a == ((zq2) other).a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "NotLoading(endOfPaginationReached=" + this.a + ')';
    }
}
