/*
 * Thin Holder implementation that passes its Context straight to BaseHolder.
 */
package unnamed;

import android.content.Context;

public final class ConfigurableHandler extends BaseHolder implements Holder {
    public ConfigurableHandler(Context context2) {
        super(context2);
    }
}
