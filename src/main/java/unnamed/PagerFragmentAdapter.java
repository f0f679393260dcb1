/*
 * Abstract base for a fragment-backed pager. Subclasses supply the item count, and the fragments
 * are kept keyed by long item id, the same id that itemIdAt produces.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A pager adapter of fragments (viewpager2's FragmentStateAdapter): its fragments by item id, the
 * manager that hosts them, the lifecycle callbacks it tells, and its items.
 */
public abstract class PagerFragmentAdapter {
    public final FragmentManager fragmentManager;
    public final LongKeyedArray<Fragment> fragments = new LongKeyedArray<>();
    public final GenericDispatcher lifecycleCallbacks;

    protected PagerFragmentAdapter(FragmentManager fragmentManager, GenericDispatcher lifecycleCallbacks) {
        this.fragmentManager = fragmentManager;
        this.lifecycleCallbacks = lifecycleCallbacks;
    }

    public abstract int itemCount();

    /** The stable id of the item at this position (its position by default, as in viewpager2). */
    public long itemIdAt(int position) {
        // The int position widens to a long id, so position 3 gives id 3, and an item's id changes
        // whenever it moves to another position.
        return position;
    }
}
