/*
 * Subclasses get an adapter whose restoration stays blocked until data appears, while a policy the
 * caller sets explicitly is recorded and wins over the automatic release. The constructor and the
 * override share two fields: userSetRestorationPolicy marks an explicit choice, and restorePolicy
 * mirrors the current policy as a number.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that holds state restoration back until its first items arrive, as paging's
 * PagingDataAdapter does: it starts with PREVENT and registers ListUpdateObserver type 2, which on the
 * first insertion lets restoration happen (onItemsInserted) and leaves the observable. restorePolicy
 * is the policy as the section list reads it (1 ALLOW, 2 PREVENT_WHEN_EMPTY, 3 PREVENT).
 */
public abstract class ObservedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public boolean userSetRestorationPolicy;
    public int restorePolicy = 1;
    /** Where this adapter's observers are registered. */
    public final ObservedAdapter<VH> observable = this;

    public ObservedAdapter() {
        // Goes to super so that the override does not mark this default as the user's choice.
        super.setStateRestorationPolicy(StateRestorationPolicy.PREVENT);
        this.restorePolicy = 3;
        registerAdapterDataObserver(new ListUpdateObserver(2, this));
    }

    @Override
    public void setStateRestorationPolicy(StateRestorationPolicy strategy) {
        this.userSetRestorationPolicy = true;
        // Enum order gives the number: PREVENT has ordinal 2, so restorePolicy becomes 3.
        this.restorePolicy = strategy.ordinal() + 1;
        super.setStateRestorationPolicy(strategy);
    }

    public final void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        unregisterAdapterDataObserver(observer);
    }

    /** The first items arrived: restoration may now happen, unless the user chose a policy. */
    public static void onItemsInserted(ObservedAdapter adapter) {
        if (adapter.getStateRestorationPolicy() == StateRestorationPolicy.PREVENT && !adapter.userSetRestorationPolicy) {
            // Going through the override also sets userSetRestorationPolicy, so once this release
            // has run, later calls do nothing.
            adapter.setStateRestorationPolicy(StateRestorationPolicy.ALLOW);
        }
    }
}
