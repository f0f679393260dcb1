package unnamed;

/**
 * A listener of combined paging load states (the Function1 that paging's
 * MutableCombinedLoadStateCollection calls with each new state): d receives it.
 */
public interface hu1 {
    void d(cl0 combinedLoadStates);
}
