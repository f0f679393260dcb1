/*
 * Weak reference to any object. get() returns null once the referent has been garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference<Object> {
    public WeakObjectRef(Object referent) {
        super(referent);
    }
}
