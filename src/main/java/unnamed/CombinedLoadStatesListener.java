/*
 * Receives each new combined load state the paging collection publishes, one onChanged call per
 * change.
 */
package unnamed;

/**
 * A listener of combined paging load states (the Function1 that paging's
 * MutableCombinedLoadStateCollection calls with each new state).
 */
public interface CombinedLoadStatesListener {
    void onChanged(CombinedLoadStates combinedLoadStates);
}
