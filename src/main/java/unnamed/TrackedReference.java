/*
 * A phantom reference that adds itself to its owners' set when it is created.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

// A reference kept in its owners' set until the cleaner (ResultDispatch kind 22) takes it off the queue
public final class TrackedReference extends PhantomReference {
    public final Set owners;

    public TrackedReference(Object referent, ReferenceQueue queue, Set owners) {
        super(referent, queue);
        this.owners = owners;
        // Membership in the set keeps this reference object reachable, so it can still be enqueued
        // after its referent is collected.
        owners.add(this);
    }
}
