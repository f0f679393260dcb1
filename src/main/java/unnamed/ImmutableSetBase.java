/*
 * Gives immutable sets set equality: such a set equals any Set of the same size whose elements it
 * all contains.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {

    /**
     * Transient, so the cached list view is not serialized.
     */
    public transient ImmutableList asListCache;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (this != object) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Equal sizes plus containing every element of the other set mean both sets
                    // hold exactly the same elements.
                    if (this.size() == set.size() && this.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // An incompatible set is treated as not equal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Sets.hashCodeImpl(this);
    }
}
