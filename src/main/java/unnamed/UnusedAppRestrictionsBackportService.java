/*
 * Binder interface whose descriptor is the literal with each '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;

public interface UnusedAppRestrictionsBackportService extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
