/*
 * Keeps its own lists of back-stack records and queued actions beside a real FragmentManager, and
 * hands each real change to that manager. enqueueAction queues an action. execPendingActions lets
 * each queued action add records, then asks the manager to run its transactions. popBackStackState
 * takes the top record of backStack and also pops the manager's stack. The back callback's enabled
 * state looks at both stacks. controllers and transitioning are filled by callers;
 * collectChangedControllers matches them to the records' fragments by container view.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A fragment manager's back-stack state as fragment 1.7's predictive back handling reads it
 * (FragmentManager's internals under their names there: the transition being popped, whether actions
 * run, its back callback, the back-stack listeners, the back stack, the pending actions, the back
 * dispatcher, and the methods that run and queue actions), over the real FragmentManager. The served fragment 1.6.2 has no predictive back; BackPressCallback
 * kind 6 and FragmentBackStackPopper read it.
 */
public class BackStackHost {
    public final FragmentManager manager;
    public TransactionRecord transitioningOp;
    public boolean executingActions;
    public OnBackPressedCallback onBackPressedCallback;
    public final ArrayList backStackChangeListeners = new ArrayList();
    public final ArrayList<TransactionRecord> backStack = new ArrayList<>();
    public final ArrayList pendingActions = new ArrayList();
    public OnBackPressedDispatcher onBackPressedDispatcher;
    /** The fragments of a transition in progress (Fragment.mTransitioning). */
    public final Set<Fragment> transitioning = new LinkedHashSet<>();
    /** The special-effects controllers of the manager's containers. */
    public final ArrayList<EffectsController> controllers = new ArrayList<>();

    public BackStackHost(FragmentManager manager) {
        this.manager = manager;
    }

    /** Runs the pending actions: each adds the records it pops; the manager then runs them. */
    public boolean execPendingActions(boolean allowStateLoss) {
        ArrayList records = new ArrayList();
        ArrayList isPop = new ArrayList();
        boolean didSomething = false;
        // Copying, then clearing, means an action enqueued while these run stays queued for the
        // next call instead of joining this loop.
        ArrayList pending = new ArrayList(pendingActions);
        pendingActions.clear();
        for (Object action : pending) {
            // The |= lets every action run; the result is true if any one of them added records.
            didSomething |= ((BackStackListener) action).prepareBackStackState(records, isPop);
        }
        if (didSomething) {
            // The manager runs its transactions only when some action reported work.
            manager.executePendingTransactions();
        }
        return didSomething;
    }

    /** Postponed transactions run now. */
    public void forcePostponedTransactions() {
        manager.executePendingTransactions();
    }

    /** The controllers of the containers the records' fragments are in. */
    public Set<EffectsController> collectChangedControllers(ArrayList records, int startIndex, int endIndex) {
        Set<EffectsController> changed = new LinkedHashSet<>();
        // Covers records from startIndex up to, but not including, endIndex. A controller shared
        // by several fragments is added once, in first-found order.
        for (int index = startIndex; index < endIndex; index++) {
            for (Fragment fragment : fragmentsFromRecord((TransactionRecord) records.get(index))) {
                for (EffectsController controller : controllers) {
                    // Containers are compared by identity, so only the very same view matches.
                    if (controller.container == androidx.fragment.app.FragmentAccess.containerOf(fragment)) {
                        changed.add(controller);
                    }
                }
            }
        }
        return changed;
    }

    /** The fragment's state keeper: updateState brings it to the state the manager expects. */
    public FragmentState createOrGetFragmentStateManager(Fragment fragment) {
        return new FragmentState(this, fragment);
    }

    /** The back callback is on while something can be popped. */
    public void updateOnBackPressedCallbackEnabled() {
        // Either stack counts: an empty local list with one manager entry still enables the
        // callback. With no callback set, nothing happens.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.setEnabled(!backStack.isEmpty() || manager.getBackStackEntryCount() > 0);
        }
    }

    /** Work still pending ends before a new gesture's pop is queued. */
    public void endAnimatingAwayFragments() {
        execPendingActions(true);
    }

    public void enqueueAction(BackStackListener action, boolean allowStateLoss) {
        pendingActions.add(action);
    }

    /** Pops the top record (id -1, flags 0): it is handed to the caller as a pop. */
    public boolean popBackStackState(int id, int flags, ArrayList records, ArrayList isPopList) {
        if (backStack.isEmpty()) {
            return false;
        }
        // Always the newest record; id and flags do not narrow the choice.
        records.add(backStack.remove(backStack.size() - 1));
        isPopList.add(Boolean.TRUE);
        // FragmentManager.popBackStack is asynchronous, so the manager's stack shrinks when its
        // queue runs, not on return.
        manager.popBackStack();
        return true;
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    /** The fragments the record's operations touch. */
    public static Collection<Fragment> fragmentsFromRecord(TransactionRecord record) {
        // Each fragment appears once, in the order its first op names it; ops without a fragment
        // are skipped.
        Set<Fragment> fragments = new LinkedHashSet<>();
        for (OpEntry op : record.ops) {
            if (op.fragment != null) {
                fragments.add(op.fragment);
            }
        }
        return fragments;
    }

    /** A fragment's state keeper (FragmentStateManager). */
    public static final class FragmentState {
        public final BackStackHost host;
        public final Fragment fragment;

        public FragmentState(BackStackHost host, Fragment fragment) {
            this.host = host;
            this.fragment = fragment;
        }

        public void updateState() {
            // Not limited to this fragment: every pending transaction of the manager runs.
            host.manager.executePendingTransactions();
        }
    }
}
