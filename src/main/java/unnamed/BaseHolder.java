/*
 * Gives holders one immutable field, the context passed at construction.
 */
package unnamed;

import android.content.Context;

/** Base of the context holders (DelegatingHolder, ...): keeps the context it was made with. */
public abstract class BaseHolder {
    public final Context context;

    public BaseHolder(Context context) {
        this.context = context;
    }
}
