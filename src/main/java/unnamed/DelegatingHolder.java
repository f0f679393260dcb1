/*
 * Concrete Holder whose constructor only passes its Context to BaseHolder.
 */
package unnamed;

import android.content.Context;

public final class DelegatingHolder extends BaseHolder implements Holder {
    public DelegatingHolder(Context context) {
        super(context);
    }
}
