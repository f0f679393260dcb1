package unnamed;

/**
 * R8's name for the paging library's LoadState (androidx.paging.LoadState): the state of one load
 * direction, NotLoading (zq2), Loading (yq2) or Error (xq2). endOfPaginationReached tells whether
 * no more data can be loaded in that direction.
 */
public abstract class ud0 {
    public final boolean a;

    public ud0(boolean endOfPaginationReached) {
        this.a = endOfPaginationReached;
    }

    public boolean getEndOfPaginationReached() {
        return this.a;
    }
}
