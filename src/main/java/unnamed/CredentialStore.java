/*
 * A static store for per-login passwords in a SharedPreferences object, plus an in-memory list of
 * saved logins. Reads and writes work only while masterKey is set. Until then, reads return null
 * and writes and removals do nothing. Each entry's key is the hostId and the account joined with
 * no separator. SavedLogins keeps one list and refills it in place, either from the login database
 * or from a given list, holding its own lock while it does so.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The NAS passwords kept on the device, in the encrypted preferences "SECRET_SHARED_PREFS"
 * (built once by ServiceHelper.initMasterKey), one entry per NAS and account (key: hostId followed
 * by the account, as the app's other per-account keys are made).
 */
public final class CredentialStore {
    public static final CredentialStore INSTANCE = new CredentialStore();
    public static CredentialStore instance;

    /** The encrypted preferences; null until init. */
    public static SharedPreferences masterKey;

    /** The password stored before the last change (LoginView keeps it to undo a failed change). */
    public static String previousPassword;

    /** Credentials waiting for the login's host and account (stored by BackgroundTaskCoroutine kind 8). */
    public static String pendingCredentials;

    /** The saved NAS logins (read again after the logins are saved). */
    public static final SavedLogins cache = new SavedLogins();

    /**
     * The saved NAS logins as the store hands them out: read from the NAS login database (load),
     * or set to a list just written (setLoginInfos).
     */
    public static final class SavedLogins {
        /**
         * The list is refilled in place and never replaced, so anyone holding this reference sees
         * later loads.
         */
        public final java.util.ArrayList<com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity> loginInfos = new java.util.ArrayList<>();

        /** Reads every saved NAS login into the cache. */
        public final synchronized void load(Context context) {
            java.util.List<com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity> all =
                    com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt.getInstance(context).nasInfoDao().getAll();
            // The list is cleared first, so a null result leaves the cache empty rather than
            // keeping the old logins.
            loginInfos.clear();
            if (all != null) {
                loginInfos.addAll(all);
            }
        }

        /** Replaces the cached logins with these. */
        public final synchronized void set(java.util.List<com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity> infos) {
            // Calling set with null empties the cache.
            loginInfos.clear();
            if (infos != null) {
                loginInfos.addAll(infos);
            }
        }
    }

    /** The saved NAS logins the store hands out from now on. */
    public static void setLoginInfos(java.util.List<com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity> loginInfos) {
        cache.set(loginInfos);
    }

    public CredentialStore() {
    }

    /** Opens the encrypted preferences if they are not open yet. */
    public static void init(Context context) {
        ServiceHelper.initMasterKey(context);
    }

    /** Makes the stored passwords readable: opens the encrypted preferences when still closed. */
    public void ensureUnlocked(Context context) {
        // init runs only while masterKey is still null; after that, this method does nothing.
        if (masterKey == null) {
            init(context);
        }
    }

    private static String key(String hostId, String account) {
        // Example: hostId "h1" and account "admin" give the key "h1admin". String.valueOf turns a
        // null hostId into the text "null".
        return String.valueOf(hostId) + account;
    }

    /** The stored password, or null. */
    public static String getPassword(String hostId, String account) {
        SharedPreferences prefs = masterKey;
        // When masterKey is null, this returns null without touching storage, the same answer as
        // for a missing entry.
        return prefs == null ? null : prefs.getString(key(hostId, account), null);
    }

    public static String loadPassword(String hostId, String account) {
        return getPassword(hostId, account);
    }

    public static void savePassword(String hostId, String account, String password) {
        SharedPreferences prefs = masterKey;
        if (prefs != null) {
            // apply writes to disk in the background, but getString sees the new value at once.
            prefs.edit().putString(key(hostId, account), password).apply();
        }
    }

    public static void saveCredentials(String hostId, String account, String password) {
        savePassword(hostId, account, password);
    }

    public static void remove(String hostId, String account) {
        SharedPreferences prefs = masterKey;
        if (prefs != null) {
            // Removing a key that is not stored has no effect. As with saving, nothing happens
            // while masterKey is null.
            prefs.edit().remove(key(hostId, account)).apply();
        }
    }
}
