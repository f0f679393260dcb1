/*
 * BackStackHost.execPendingActions calls each action and ORs the returned flags together.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A pending back-stack action (FragmentManager's OpGenerator): it adds the records to run and
 * whether each is a pop, and says whether it added any.
 */
public interface BackStackListener {
    boolean prepareBackStackState(ArrayList records, ArrayList isPopList);
}
