/*
 * Clears the stay-signed-in entry of the login preferences through one static method; the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved "stay signed in" login ("hostId/account" in PREF_LOGIN).
 */
public final class LoginCache {

    private LoginCache() {
    }

    /**
     * Forgets the stay-signed-in login, so the next start does not sign straight back in; the
     * write is committed at once because the caller leaves the screen right after.
     */
    public static void clear(Context context) {
        // initPrefs runs before loginPrefs is read; if loginPrefs is still null afterwards, the
        // method writes nothing and returns quietly.
        AppPreferences.initPrefs(context);
        SharedPreferences loginPrefs = AppPreferences.loginPrefs;
        if (loginPrefs != null) {
            SharedPreferences.Editor editor = loginPrefs.edit();
            editor.putString("PREF_LOGIN_STAY_SIGN_IN", "");
            editor.commit();
        }
    }
}
