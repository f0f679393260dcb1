/*
 * WeakReference subclass that adds only a constructor; its referent may be collected at any time.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object referent) {
        super(referent);
    }
}
