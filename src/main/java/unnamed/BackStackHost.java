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
 * (FragmentManager's internals by the short names the app calls: h the transition being popped, i whether actions
 * run, j its back callback, n the back-stack listeners, d the back stack, a the pending actions,
 * g the back dispatcher; A execPendingActions, F forcePostponedTransactions, f
 * collectChangedControllers, g(fragment) its state manager, i0 updateOnBackPressedCallbackEnabled,
 * x endAnimatingAwayFragments, y enqueueAction, V popBackStackState, G fragmentsFromRecord), over
 * the real FragmentManager. The served fragment 1.6.2 has no predictive back; BackPressCallback
 * kind 6 and FragmentBackStackPopper read it.
 */
public class BackStackHost {
    public final FragmentManager manager;
    public TransactionRecord h;
    public boolean i;
    public OnBackPressedCallback j;
    public final ArrayList n = new ArrayList();
    public final ArrayList<TransactionRecord> d = new ArrayList<>();
    public final ArrayList a = new ArrayList();
    public OnBackPressedDispatcher g;
    /** The fragments of a transition in progress (Fragment.mTransitioning). */
    public final Set<Fragment> transitioning = new LinkedHashSet<>();
    /** The special-effects controllers of the manager's containers. */
    public final ArrayList<EffectsController> controllers = new ArrayList<>();

    public BackStackHost(FragmentManager manager) {
        this.manager = manager;
    }

    /** Runs the pending actions: each adds the records it pops; the manager then runs them. */
    public boolean A(boolean allowStateLoss) {
        ArrayList records = new ArrayList();
        ArrayList isPop = new ArrayList();
        boolean didSomething = false;
        ArrayList pending = new ArrayList(a);
        a.clear();
        for (Object action : pending) {
            didSomething |= ((BackStackListener) action).prepareBackStackState(records, isPop);
        }
        if (didSomething) {
            manager.executePendingTransactions();
        }
        return didSomething;
    }

    /** Postponed transactions run now. */
    public void F() {
        manager.executePendingTransactions();
    }

    /** The controllers of the containers the records' fragments are in. */
    public Set<EffectsController> f(ArrayList records, int startIndex, int endIndex) {
        Set<EffectsController> changed = new LinkedHashSet<>();
        for (int index = startIndex; index < endIndex; index++) {
            for (Fragment fragment : G((TransactionRecord) records.get(index))) {
                for (EffectsController controller : controllers) {
                    if (controller.container == androidx.fragment.app.FragmentAccess.containerOf(fragment)) {
                        changed.add(controller);
                    }
                }
            }
        }
        return changed;
    }

    /** The fragment's state keeper: updateState brings it to the state the manager expects. */
    public FragmentState g(Fragment fragment) {
        return new FragmentState(this, fragment);
    }

    /** The back callback is on while something can be popped. */
    public void i0() {
        if (j != null) {
            j.setEnabled(!d.isEmpty() || manager.getBackStackEntryCount() > 0);
        }
    }

    /** Work still pending ends before a new gesture's pop is queued. */
    public void x() {
        A(true);
    }

    public void y(BackStackListener action, boolean allowStateLoss) {
        a.add(action);
    }

    /** Pops the top record (id -1, flags 0): it is handed to the caller as a pop. */
    public boolean V(int id, int flags, ArrayList records, ArrayList isPopList) {
        if (d.isEmpty()) {
            return false;
        }
        records.add(d.remove(d.size() - 1));
        isPopList.add(Boolean.TRUE);
        manager.popBackStack();
        return true;
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }

    public static boolean L(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }

    /** The fragments the record's operations touch. */
    public static Collection<Fragment> G(TransactionRecord record) {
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
            host.manager.executePendingTransactions();
        }
    }
}
