/*
 * Enables or disables one manifest component of the app through WorkManager's helper, which
 * changes that component's enabled setting in the package manager.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** Turns an app component (a receiver or service) on or off (WorkManager's PackageManagerHelper). */
public final class ComponentStateHelper {
    private ComponentStateHelper() {
    }

    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
