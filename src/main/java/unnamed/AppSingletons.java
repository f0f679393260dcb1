/*
 * Holds process-wide static slots: a volatile instance reference, shared preferences and one
 * PreferencesInitializer.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AppSingletons {
    public static volatile AppSingletons instance = null;
    public static SharedPreferences sharedState = null;
    public static final PreferencesInitializer POOL = new PreferencesInitializer();
}
